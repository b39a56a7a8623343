/*
 * Declares what the app needs from the card SDK: pass-through calls for scanning, authentication,
 * vCard download, revocation and listeners, plus app-side lifecycle calls. In StidLazyClientImpl,
 * init must run before the other calls, and unlock may throw SLException.
 */
package com.elleria.app.stid

import com.common.SLException
import com.evrivo.developmentkit.OnAuthenticationEvent
import com.evrivo.developmentkit.OnVcardOnlineEvent
import com.evrivo.developmentkit.Vcard

interface StidLazyClient {
    // from delegate
    fun authenticate(vCardList: List<Vcard>, mode: Int)

    fun downloadVcard(uuid: String, host: String, opType: Int)

    fun forceRunRevoke()

    fun setOnAuthenticationEventListener(listener: OnAuthenticationEvent)

    fun startScan()

    fun stopScan()

    fun turnNfcFeature(enable: Boolean)

    fun setOnVcardDownloadedListener(listener: OnVcardOnlineEvent)

    fun removeOnVcardDownloadedListener(listener: OnVcardOnlineEvent)

    val vcardList: List<Vcard>

    // local functions
    fun init()

    fun startForegroundServiceIfNeed()

    fun stopForegroundService()

    @Throws(SLException::class)
    fun unlock(pid: String): Boolean
}
