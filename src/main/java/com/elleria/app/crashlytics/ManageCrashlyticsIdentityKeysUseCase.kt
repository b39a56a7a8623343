/*
 * Keeps Crashlytics' "workspace" and "user" custom keys set to the string forms of the latest
 * workspace from prefs and the latest user profile, starting once manage() is called.
 */
package com.elleria.app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class ManageCrashlyticsIdentityKeysUseCase(
    private val prefs: IPrefs,
    private val profileService: IProfileService
) {

    fun manage() {
        // Emits nothing until both sources have emitted once; after that, each new value pairs
        // with the other's latest, and distinctUntilChanged skips pairs whose strings repeat the
        // previous pair.
        Observable.combineLatest(
            prefs.observeCurrentWorkspace,
            profileService.observeCurrentUserProfile(),
            BiFunction<Any, Any, Pair<Any, Any>> { workspace, profile -> workspace to profile }
        )
            .map { (workspace, profile) -> workspace.toString() to profile.toString() }
            .subscribeOn(Schedulers.computation())
            .distinctUntilChanged()
            // Tags crash reports with the current workspace and user
            .doOnNext { (workspace, profile) ->
                FirebaseCrashlytics.getInstance().setCustomKey("workspace", workspace)
                FirebaseCrashlytics.getInstance().setCustomKey("user", profile)
            }
            .subscribe()
    }
}
