/*
 * Keeps the latest app visibility flag in a behavior relay, so new subscribers get the current
 * value first and repeated values are filtered out.
 */
package com.elleria.app.visibility

import com.jakewharton.rxrelay2.BehaviorRelay
import com.elleria.appcomponent.interfaces.IAppVisibilityStateService
import io.reactivex.Observable

class AppVisibilityStateService : IAppVisibilityStateService{


    private val relay = BehaviorRelay.create<Boolean>()

    override fun changed(isVisible: Boolean) {
        relay.accept(isVisible)
    }

    /**
     * Reads false until changed is first called.
     */
    override val state: Boolean get() = relay.value ?: false

    override fun observeState(): Observable<Boolean> {
        return relay.hide().distinctUntilChanged()
    }
}
