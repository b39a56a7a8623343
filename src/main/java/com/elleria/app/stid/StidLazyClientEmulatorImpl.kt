/*
 * Implements StidLazyClient with no behaviour, for running without the card SDK: every command
 * returns at once, vcardList is always empty and unlock always reports success.
 */
package com.elleria.app.stid

import com.evrivo.developmentkit.OnAuthenticationEvent
import com.evrivo.developmentkit.OnVcardOnlineEvent
import com.evrivo.developmentkit.Vcard

class StidLazyClientEmulatorImpl : StidLazyClient {
    override fun authenticate(vCardList: List<Vcard>, mode: Int) {
    }

    override fun downloadVcard(uuid: String, host: String, opType: Int) {
    }

    override fun forceRunRevoke() {
    }

    override fun setOnAuthenticationEventListener(listener: OnAuthenticationEvent) {
    }

    override fun startScan() {
    }

    override fun stopScan() {
    }

    override fun turnNfcFeature(enable: Boolean) {
    }

    override fun setOnVcardDownloadedListener(listener: OnVcardOnlineEvent) {
    }

    override fun removeOnVcardDownloadedListener(listener: OnVcardOnlineEvent) {
    }

    override val vcardList: List<Vcard>
        get() {
            return emptyList()
        }

    override fun init() {
    }

    override fun startForegroundServiceIfNeed() {
    }

    override fun stopForegroundService() {
    }

    /**
     * Returns true for any pid even though vcardList is empty, so every unlock succeeds and no
     * SLException is thrown.
     */
    override fun unlock(pid: String): Boolean {
        return true
    }
}
