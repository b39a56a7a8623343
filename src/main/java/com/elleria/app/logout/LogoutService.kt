/*
 * Logs the user out on the server and then wipes the local tokens, prefs, stored data and
 * scheduled work of every stored workspace. The wipe also runs when the server call fails. logout
 * chains the server call into clearServiceData. clearServiceData reads the workspace list once,
 * clears each workspace's stores, then empties the list and signals logoutRelay. observeLoggedOut
 * lets other code wait for that signal.
 */
package com.elleria.app.logout

import android.util.Log
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.http.IAccessTokenRepository
import com.elleria.http.IOAuthApi
import com.elleria.persistence.DoorDataRepository
import com.elleria.persistence.ReadAnnouncementRepository
import com.elleria.persistence.UnitLockRepository
import com.elleria.persistence.UserProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

class LogoutService(
        private val oauthApi: IOAuthApi,
        private val accessTokenRepository: IAccessTokenRepository,
        private val deviceKeysService: IDeviceKeysService,
        private val prefsFactory: IPrefsFactory,
        private val doorDataRepository: DoorDataRepository,
        private val profileRepository: UserProfileRepository,
        private val multiWorkspacesService: IMultiWorkspaceService,
        private val readAnnouncementRepository: ReadAnnouncementRepository,
        private val workManagerService: IWorkManagerService,
        private val unitLockRepository: UnitLockRepository,
        private val prefs: IPrefs
) {
    /**
     * A PublishRelay never terminates and keeps nothing for late subscribers, so only observers
     * already subscribed when a logout finishes receive the signal.
     */
    private val logoutRelay = PublishRelay.create<Any>()

    /**
     * The returned Completable never errors: any failure is logged, the local clearing runs, and
     * onErrorComplete swallows a failure of that clearing too.
     */
    fun logout(deviceType: String): Completable {
        return oauthApi.logout(deviceType)
                .flatMap { clearServiceData() }
                .doOnError {
                    Log.e("LogoutService", "Logout failed", it)
                }
                .doOnSuccess {
                    // Runs only after clearServiceData has finished, so this message means local
                    // data is already gone as well.
                    Log.i("LogoutService", "Logout succeeded")
                }
                // Local data is cleared even when the server logout fails
                .onErrorResumeNext { _: Throwable ->
                    clearServiceData()
                }
                .ignoreElement()
                .onErrorComplete()
    }

    /**
     * Reads only the first emission of the workspace list. The per-workspace prefs and data are
     * cleared using those ids before multiWorkspacesService.deleteAll() empties the list.
     */
    private fun clearServiceData(): Single<Unit> =
            multiWorkspacesService.observeAll()
                    .firstOrError()
                    .doOnSuccess { workspaces ->
                        // The tokens live in the current workspace's prefs, so they go first.
                        accessTokenRepository.removeToken()
                        workspaces.forEach { workspace ->
                            prefsFactory.deleteWorkspacePrefs(workspace.id)
                            unitLockRepository.clearBy(workspace.id)
                            deviceKeysService.clear(workspace.id)
                            doorDataRepository.deleteAllInWorkspace(workspace.id)
                            profileRepository.clearBy(workspace.id)
                            readAnnouncementRepository.clearBy(workspace.id)
                        }
                        // Reset after the per-workspace loop; with deleteAll below, this leaves no
                        // workspace selected or stored.
                        prefs.currentWorkspace = null
                        multiWorkspacesService.deleteAll()
                        // Cancel all scheduled jobs
                        workManagerService.cancelAllWork()

                        // Emitted last, after every store and job is cleared, so an
                        // observeLoggedOut subscriber sees a fully wiped state.
                        logoutRelay.accept(1)
                    }
                    .doOnError {
                        Log.e("LogoutService", "Loading workspaces failed", it)
                    }
                    .flatMap { Single.just(Unit) }

    /**
     * Completes on the next logout signal after subscribing; a logout that finished earlier is not
     * replayed.
     */
    fun observeLoggedOut(): Completable =
            logoutRelay.take(1).ignoreElements()
}
