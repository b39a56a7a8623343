/*
 * Both methods settle the same future, and whichever runs first decides the result, because
 * CompletableFuture ignores later completions.
 */
package com.launchdarkly.sdk.android

import java.util.concurrent.CompletableFuture

/**
 * The future a LaunchDarkly client start waits on: a sets the client once every client of the
 * start is ready (app.dispatch.MultiTypeHolder kind 7), b fails it with the error.
 */
class ClientStartFuture : CompletableFuture<LDClient>() {
    fun a(client: LDClient) {
        complete(client)
    }

    fun b(error: Throwable) {
        completeExceptionally(error)
    }
}
