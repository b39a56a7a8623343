/*
 * Publishes the download state of the STid vCard for the current pid as a StateFlow. setup
 * collects the pid flow: each non-null pid calls register, which builds a fresh Main-thread scope
 * and attaches the SDK callback. register then reports Downloaded at once if the client's cached
 * list already holds the pid; otherwise it starts a download and a retry loop. A null pid calls
 * unregister, which detaches the callback, cancels the scope and its retries, and clears the pid.
 * updateStatus, registerRetryWhenFailed and downloadCards all need a live scope, so they only work
 * between register and unregister.
 */
package com.elleria.app.stid

import android.content.Context
import com.evrivo.developmentkit.OnVcardOnlineEvent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.http.ErrorMapper
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class StidCardDownloader(
    internal val client: StidLazyClient,
    private val context: Context,
    internal val api: IStidApi,
    private val tracker: IAnalyticsTracker,
    internal val errorMapper: ErrorMapper,
    private val pidsProvider: StidPidsProvider,
    private val remoteConfigHelper: IRemoteConfigHelper
) {
    /**
     * Exists only while a pid is registered; it owns the retry collector and download jobs, so
     * cancelling it stops both.
     */
    private var scope: CoroutineScope? = null
    /**
     * Starts at None.
     */
    internal val statusFlow = MutableStateFlow<DownloadStatus>(DownloadStatus.None)
    /**
     * The pid currently registered; null when nothing is registered.
     */
    private var pid: String? = null

    /**
     * Emits inside the registration scope on the Main dispatcher. Calls made while scope is null
     * fail on the non-null assertion.
     */
    internal fun updateStatus(status: DownloadStatus) {
        scope!!.launch {
            statusFlow.emit(status)
        }
    }

    /**
     * Read-only view given to callers so that only this class changes the state.
     */
    val status: StateFlow<DownloadStatus>
        get() = statusFlow.asStateFlow()

    /**
     * Suspends for as long as the pid flow keeps emitting, and turns each emission into a register
     * or unregister call.
     */
    suspend fun setup() {
        pidsProvider.currentPidFlow.collect { currentPid ->
            if (currentPid != null) {
                register(currentPid)
            } else {
                unregister()
            }
        }
    }

    private fun register(pid: String) {
        // a different pid replaces the previous registration
        if (this.pid != null && pid != this.pid) {
            unregister()
        }
        // SupervisorJob keeps a failing download job from cancelling the retry collector running
        // alongside it.
        scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        this.pid = pid
        // Resets the state so a Downloaded or failure left over from a previous pid is not shown
        // for the new one.
        updateStatus(DownloadStatus.None)
        client.setOnVcardDownloadedListener(callback)
        // A cache hit means some vCard in the client's list has dataBytesOnly equal to the pid
        // string.
        val hasFound = client.vcardList.firstOrNull { it.dataBytesOnly.equals(pid) } != null
        SentryLogcatAdapter.e(
            TAG,
            "getCardInCache: list=${client.vcardList.size}, pid=$pid, hasFound=$hasFound"
        )
        if (hasFound) {
            // A cached card is reported as Downloaded with code 0 and no network call.
            updateStatus(DownloadStatus.Downloaded(0, getVcardDownloadEndStatusMessage(context, 0)))
        } else {
            // The retry collector is launched before the first download, so a failure from that
            // first attempt is already observed.
            registerRetryWhenFailed()
            downloadCards()
        }
    }

    private fun unregister() {
        client.removeOnVcardDownloadedListener(callback)
        // Cancelling ends the retry loop and any download still in flight.
        scope?.cancel()
        scope = null
        pid = null
    }

    /**
     * Every DownloadFailed emission starts another download after the configured retry interval
     * (60 s if the config flow ends empty). This lasts until the scope is cancelled.
     */
    private fun registerRetryWhenFailed() {
        scope!!.launch {
            // Since DownloadFailed instances never compare equal, a repeated failure with the same
            // code still reaches this collector.
            statusFlow.filterIsInstance<DownloadStatus.DownloadFailed>().collect {
                // For example, if the config flow first emits 30000, the next attempt waits 30 s;
                // if it completes without emitting, the wait is 60000 ms.
                delay(remoteConfigHelper.stidDownloadRetryIntervalMs().firstOrNull() ?: 60000L)
                downloadCards()
            }
        }
    }

    /**
     * A failed HTTP call emits DownloadFailed (-100), which the retry collector answers.
     */
    private fun downloadCards() {
        // Launching in the registration scope lets unregister cancel the call.
        scope!!.launch(Dispatchers.Main) {
            downloadCardsAction()
        }
    }

    /**
     * A single callback instance, so the same object passed to setOnVcardDownloadedListener is the
     * one later removed.
     */
    private val callback = object : OnVcardOnlineEvent {
        override fun onVcardDownloadStart() {
            updateStatus(DownloadStatus.Downloading)
        }

        override fun onVcardDownloadEnd(statusCode: Int) {
            // isSuccessfulStatus splits the SDK code. Success publishes Downloaded and then calls
            // forceRunRevoke; any other code publishes DownloadFailed, which the retry collector
            // answers.
            if (isSuccessfulStatus(statusCode)) {
                updateStatus(
                    DownloadStatus.Downloaded(
                        code = statusCode,
                        msg = getVcardDownloadEndStatusMessage(context, statusCode)
                    )
                )
                client.forceRunRevoke()
            } else {
                updateStatus(
                    DownloadStatus.DownloadFailed(
                        code = statusCode,
                        msg = getVcardDownloadEndStatusMessage(context, statusCode)
                    )
                )
            }
        }

        // This callback and the ones below only log and send analytics; none of them changes the
        // download state.
        override fun onVcardsRevoked() {
            SentryLogcatAdapter.e(TAG, "onVcardsRevoked")
            tracker.trackAction(AnalyticsConstant.stid, "on_vcards_revoked")
        }

        override fun onVcardVerificationStart() {
            SentryLogcatAdapter.e(TAG, "onVcardVerificationStart")
            tracker.trackAction(AnalyticsConstant.stid, "on_vcard_verification_start")
        }

        override fun onVCardVerificationEnded(statusCode: Int) {
            SentryLogcatAdapter.e(
                TAG,
                "onVCardVerificationEnded: statusCode=${verificationStatusToString(statusCode)}"
            )
            // The readable verification status is sent as the status_code attribute, matching the
            // log line above.
            tracker.trackAction(
                AnalyticsConstant.stid, "on_vcard_verification_end",
                mapOf("status_code" to verificationStatusToString(statusCode))
            )
        }

        override fun onUUIDReceived(
            statusCode: Int,
            UUID: String,
            hostName: String,
            hasCode: Boolean,
            revocationCode: String?
        ) {
            SentryLogcatAdapter.e(
                TAG, "onUUIDReceived: status=${
                    getUUIDReceivedStatusMessage(statusCode)
                }, uuid=$UUID, hostname=$hostName, hasCode=$hasCode"
            )
            // Every attribute is sent as a string, so hasCode becomes "true" or "false";
            // revocationCode is neither logged nor tracked.
            tracker.trackAction(
                AnalyticsConstant.stid, "on_uuid_received", mapOf(
                    "status_code" to getUUIDReceivedStatusMessage(statusCode),
                    "uuid" to UUID,
                    "hostname" to hostName,
                    "has_code" to "$hasCode",
                )
            )
        }

        override fun OnServiceStartError(context: Context?) {
            SentryLogcatAdapter.e(TAG, "OnServiceStartError: failed to start foreground service")
            // Reported as an error action rather than a plain action so the foreground-service
            // failure stands out in analytics.
            tracker.trackErrorAction(
                AnalyticsConstant.stid, "on_service_start_error",
                "failed to start foreground service"
            )
        }

    }

}
