/*
 * Streams the raw string-keyed configuration map as a Flow or an Observable, and lets callers
 * start and stop watching for changes.
 */
package com.elleria.appcomponent.interfaces

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

interface IRemoteConfigService {

    fun asFlow(): Flow<Map<String, Any>>
    fun observeRemoteConfig(): Observable<Map<String, Any>>
    fun startObserveChanges()
    fun stopObserveChanges()
}
