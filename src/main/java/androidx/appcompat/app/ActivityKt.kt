/*
 * An Activity extension: the two window calls run every time, and the keyguard request runs only
 * when asked for.
 */
package androidx.appcompat.app

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context

/**
 * Shows this activity over the lock screen and turns the screen on. With requestDismiss the user
 * is also asked to unlock the device.
 */
fun Activity.dismissKeyguard(requestDismiss: Boolean) {
    setShowWhenLocked(true)
    setTurnScreenOn(true)
    // No callback is passed, so whether the user unlocks is not reported here.
    if (requestDismiss) {
        (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
    }
}
