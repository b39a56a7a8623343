@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adid

import android.content.Context
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.adid.AdId
import androidx.privacysandbox.ads.adservices.adid.AdIdManager
import ai.InlineExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements the AdIdManager class and provides a method to get the AdId.
 * @property adIdManager service that will be used to get the AdId.
 */
internal class SandboxAdIdManager(context: Context) : AdIdManager() {
    private val adIdManager: android.adservices.adid.AdIdManager =
        context.getSystemService(android.adservices.adid.AdIdManager::class.java)!!

    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_AD_ID")
    override suspend fun getAdId(): AdId {
        // Suspends until the platform answers through the outcome receiver, which resumes with the
        // result or with its error as an exception.
        val adIdFromPlatform = suspendCancellableCoroutine { continuation ->
            adIdManager.getAdId(InlineExecutor(5), continuation.asOutcomeReceiver())
        }
        // Copies the platform result into the library AdId type, so callers never see the platform
        // class.
        return AdId(
            adId = adIdFromPlatform.adId,
            isLimitAdTrackingEnabled = adIdFromPlatform.isLimitAdTrackingEnabled
        )
    }
}
