/*
 * Wraps the ArcBlue SDK behind StidLazyClient, creating the SDK instance in init and forwarding
 * each call to it. Before init, most forwarding calls record an SLException to Crashlytics and
 * Sentry instead of calling through. The stop and remove calls then do nothing, and vcardList
 * returns an empty list. unlock finds the vCard for a pid and asks the SDK to connect to it.
 */
package com.elleria.app.stid

import android.content.Context
import com.common.SLException
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.evrivo.developmentkit.ArcBlue
import com.evrivo.developmentkit.OnAuthenticationEvent
import com.evrivo.developmentkit.OnVcardOnlineEvent
import com.evrivo.developmentkit.StidCompatibilityUtils
import com.evrivo.developmentkit.Vcard
import io.sentry.android.core.SentryLogcatAdapter

class StidLazyClientImpl(private val context: Context) : StidLazyClient {
    /**
     * Stays null until init runs, and every method checks it before use.
     */
    private var delegate: ArcBlue? = null // SDK instance, created in init()

    companion object {
        /**
         * Records a non-fatal error in both Crashlytics and Sentry, so calls made before init show
         * up in reports without crashing.
         */
        private fun reportMissingDelegate() {
            val e = SLException("delegate is not initialised")
            Firebase.crashlytics.recordException(e)
            SentryLogcatAdapter.e("STID", "logDelegateIsNull", e)
        }
    }

    // from delegate
    override fun authenticate(vCardList: List<Vcard>, mode: Int) {
        delegate
            ?.authenticate(vCardList, mode)
            ?: reportMissingDelegate()
    }

    override fun downloadVcard(uuid: String, host: String, opType: Int) {
        delegate?.downloadVcard(uuid, host, opType)
            ?: reportMissingDelegate()
    }

    override fun forceRunRevoke() {
        delegate?.forceRunRevoke()
            ?: reportMissingDelegate()
    }

    override val vcardList: List<Vcard>
        get() {
            return delegate?.vcardList
                ?: emptyList()
        }

    override fun init() {
        // The guard makes init idempotent: a second call keeps the existing instance and does not
        // activate or revoke again.
        if (delegate == null) {
            delegate = ArcBlue.getInstance(context).apply {
                activate()
                forceRunRevoke()
            }
        }
    }

    override fun removeOnVcardDownloadedListener(listener: OnVcardOnlineEvent) {
        delegate?.removeOnVcardDownloadedListener(listener)
    }

    override fun setOnAuthenticationEventListener(listener: OnAuthenticationEvent) {
        delegate
            ?.setOnAuthenticationEventListener(listener)
            ?: reportMissingDelegate()
    }

    override fun setOnVcardDownloadedListener(listener: OnVcardOnlineEvent) {
        delegate
            ?.setOnVcardDownloadedListener(listener)
            ?: reportMissingDelegate()
    }

    override fun startForegroundServiceIfNeed() {
        if (!StidCompatibilityUtils.isForegroundServiceCreated()) {
            delegate?.startForegroundService(context)
                ?: reportMissingDelegate()
        }
    }

    override fun startScan() {
        delegate
            ?.startScan()
            ?: reportMissingDelegate()
    }

    override fun stopForegroundService() {
        delegate?.stopForegroundService()
    }

    override fun stopScan() {
        delegate?.stopScan()
    }

    override fun turnNfcFeature(enable: Boolean) {
        // Only the NFC call reports a missing delegate, so enabling before init gives one report
        // and disabling gives none.
        if (enable) {
            delegate?.turnNfcFeatureOn()
                ?: reportMissingDelegate()
            delegate?.turnTaptapOn()
        } else {
            delegate?.turnNfcFeatureOff()
            delegate?.turnTaptapOff()
        }
    }

    @Throws(SLException::class)
    override fun unlock(pid: String): Boolean {
        if (delegate == null) {
            throw SLException("delegate is null")
        }
        // Matches the pid against each vCard's dataBytesOnly and takes the first match; for
        // example, pid "X" picks the first card whose dataBytesOnly equals "X". No match throws.
        val profile = vcardList.find { resolver -> resolver.dataBytesOnly == pid }
            ?: throw SLException("vCard for $pid pid not found")

        val remoteType = 0.toByte()
        val connectStatus = delegate?.connectDeviceForRemote(profile, remoteType)
        // Success means exactly status 5; any other status returns false rather than throwing.
        return (5 == connectStatus)
    }
}
