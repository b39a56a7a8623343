/*
 * Turns WorkManager's RescheduleReceiver component on or off in the package manager, using the
 * context given at construction.
 */
package app.bridge

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

class RescheduleReceiverEnabler(private val context: Context) {

    fun setEnabled(enabled: Boolean) {
        PackageManagerHelper.setComponentEnabled(context, RescheduleReceiver::class.java, enabled)
    }
}
