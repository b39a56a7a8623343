/*
 * Broadcasts migration from/to version pairs. Each new subscriber gets the latest pair at once,
 * and observers cannot push values back.
 */
package com.elleria.persistence

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class DatabaseMigrationCallback {
    private val relay: BehaviorRelay<MigrationVersions> = BehaviorRelay.create()

    fun accept(from: Int, to: Int) {
        relay.accept(MigrationVersions(from, to))
    }

    fun observe(): Observable<MigrationVersions> = relay.hide()

    data class MigrationVersions(val from: Int, val to: Int)
}
