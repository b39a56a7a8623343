/*
 * call ignores kind and returns an immutable empty list on every call.
 */
package com.launchdarkly.sdk.android

import java.util.concurrent.Callable

/**
 * Callable of the unit-lock count flow: kind 6 yields the empty list that stands for "not fetched"
 * when the cloud fetch is off.
 */
class EmptyListCallable(val kind: Int) : Callable<List<Any?>> {
    override fun call(): List<Any?> = emptyList()
}
