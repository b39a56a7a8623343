/*
 * Publishes the STID pids of all profiles and the current profile's pid while the remote STID flag
 * is on. setup combines the flag with both profile flows and skips repeated triples. It clears
 * both outputs when STID is disabled or when collection ends.
 */
package com.elleria.app.stid

import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion

class StidPidsProvider(
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val profileService: IProfileService,
) {
    internal val allPidsMutable = MutableStateFlow<Set<String>>(setOf())
    internal val currentPidMutable = MutableStateFlow<String?>(null)

    val allPidsFlow: StateFlow<Set<String>> = allPidsMutable
    val currentPidFlow: StateFlow<String?> = currentPidMutable

    /**
     * Suspends the calling coroutine until the combined flows complete or it is cancelled; either
     * way onCompletion resets both values.
     */
    suspend fun setup() {
        combine(
            remoteConfigHelper.stidEnabledFlow(),
            profileService.allFlow(),
            profileService.currentFlow(),
            ::Triple,
        )
            .distinctUntilChanged()
            .onCompletion {
                allPidsMutable.value = setOf()
                currentPidMutable.value = null
            }
            .collect { (stidEnabled, allProfiles, currentProfile) ->
                if (stidEnabled) {
                    // Profiles without a pid are dropped and duplicates collapse: pids a, null, a
                    // give {a}.
                    allPidsMutable.value = allProfiles.map { it.stidPid }.filterNotNull().toSet()
                    currentPidMutable.value = currentProfile?.stidPid
                } else {
                    allPidsMutable.value = setOf()
                    currentPidMutable.value = null
                }
            }
    }
}
