/*
 * Models a visibility flag that callers report through changed() and read through state or
 * observeState().
 */
package com.elleria.appcomponent.interfaces

import io.reactivex.Observable

interface IAppVisibilityStateService {
    val state: Boolean
    fun observeState(): Observable<Boolean>
    fun changed(isVisible: Boolean)
}
