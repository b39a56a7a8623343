/*
 * Suspends while the device key service force-uploads the public key.
 */
package overview

import com.elleria.app.overview.OverviewActivity

internal suspend fun OverviewActivity.uploadPublicKey() {
    // Upload public key
    deviceKeyService.uploadPublicKeyForce()
}
