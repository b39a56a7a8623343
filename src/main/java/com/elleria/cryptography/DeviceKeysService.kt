/*
 * Ensures each workspace's device public key is uploaded once, and signs data with that
 * workspace's Keystore private key. setup scans every known workspace in the background, while
 * uploadPublicKeyForce handles only the current one. Both go through
 * uploadPublicKeyIfNecessaryInternal, which skips workspaces already flagged as uploaded,
 * generates keys if they are missing, sends the PEM key, sets the flag and reports the outcome to
 * analytics. The flag lives in workspace prefs shared with DeviceKeysRepository, so clear() makes
 * the next pass regenerate and resend the key.
 */
package com.elleria.cryptography

import io.reactivex.Single

import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IDeviceKeysService
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.cryptography.api.DeviceKeysRequestDTO
import com.elleria.cryptography.api.IDeviceKeysApi
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.IAccessTokenRepository

import java.security.Signature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceKeysService(
    private val api: IDeviceKeysApi,
    private val repository: DeviceKeysRepository,
    private val tracker: IAnalyticsTracker,
    private val prefsFactory: IPrefsFactory,
    private val multiWorkspaceService: IMultiWorkspaceService,
    private val apiWithRefreshHandler: ApiWithRefreshHandler,
    private val accessTokenRepository: IAccessTokenRepository,
    private val prefs: IPrefs
) : IDeviceKeysService {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later setup calls can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Does nothing when there is no current workspace. The Result is discarded, and a key already
     * flagged as uploaded is not sent again.
     */
    override suspend fun uploadPublicKeyForce() {
        withContext(Dispatchers.IO) {
            prefsFactory.getCurrWorkspacePrefs()?.let { uploadPublicKeyIfNecessaryInternal(it.id) }
        }
    }

    override fun setup() {
        scope.launch(Dispatchers.IO) {
            // check all workspaces
            multiWorkspaceService.workspacesFlow().first().forEach {
                uploadPublicKeyIfNecessaryInternal(it.id)
            }
        }
    }

    /**
     * Throws when the workspace has no key. For example, signing right after clear(workspaceId)
     * fails until keys are regenerated.
     */
    override fun signValue(value: ByteArray, workspaceId: Long): ByteArray {
        val signature = Signature.getInstance("SHA256withRSA/PSS")
        signature.initSign(repository.getPrivateKey(workspaceId))
        signature.update(value)
        return signature.sign()
    }

    /**
     * Runs on subscription. It emits "" when there is no current workspace or it has no stored
     * key, and the PEM-wrapped key otherwise.
     */
    override fun getDevicePublicKey(): Single<String> = Single.fromCallable {
        prefsFactory.getCurrWorkspacePrefs()
            ?.takeIf { it.getHandshakePublicKey() != null }
            ?.let { repository.getPublicKeyWithHeaders(it.id) }
            ?: ""
    }

    override fun clear(workspaceId: Long) {
        repository.clearKeys(workspaceId)
    }

    override val isPublicKeyUploaded
        get() = prefsFactory.getCurrWorkspacePrefs()?.let { repository.isPublicKeyUploaded(it.id) } ?: false

    private suspend fun uploadPublicKeyIfNecessaryInternal(workspaceId: Long): Result<Unit> {
        if (repository.isPublicKeyUploaded(workspaceId)) {
            // already uploaded
            return Result.success(Unit)
        }

        // When a new pair is created here, the flag stays false, and the fresh public key is what
        // gets sent.
        repository.generateKeysIfNeeded(workspaceId)

        repository.getPublicKeyWithHeaders(workspaceId)

        val request = DeviceKeysRequestDTO(device_keys = arrayOf(repository.getPublicKeyWithHeaders(workspaceId)))
        // runCatching catches every Throwable from the request, the flag update or the success
        // tracking, so any of them is logged as UPLOAD_FAIL and returned as a failure.
        return runCatching {
            // The token is read on each try, so the retry after a refresh sends the new one.
            apiWithRefreshHandler.execute(workspaceId = workspaceId) {
                api.sendDeviceKeys(
                    request,
                    accessTokenRepository.getAccessToken(workspaceId)?.getBearerToken() ?: "",
                )
            }.getOrThrow()

            repository.setPublicKeyUploaded(workspaceId)

            tracker.trackAction(
                AnalyticsEvents.deviceKeys,
                AnalyticsEvents.UPLOAD_SUCCESS,
                mapOf("workspace_id" to workspaceId)
            )
        }.fold(
            onFailure = { throwable ->
                tracker.trackErrorAction(
                    AnalyticsEvents.deviceKeys,
                    AnalyticsEvents.UPLOAD_FAIL,
                    throwable.message,
                    mapOf("workspace_id" to workspaceId)
                )

                Result.failure(throwable)
            },
            onSuccess = { Result.success(Unit) },
        )
    }
}
