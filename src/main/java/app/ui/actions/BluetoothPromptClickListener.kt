/*
 * Handles the two buttons of the enable-Bluetooth prompt during signup. Kind 0 logs the not-now
 * action and emits Unit on the view model's skip relay. Any other kind first asks the model to
 * check and request permission. Only when that returns false does it launch the system request to
 * enable Bluetooth.
 */
package app.ui.actions

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.EnableBluetoothViewModel

class BluetoothPromptClickListener(
    private val model: EnableBluetoothViewModel,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> AnalyticsTracker.trackAction(AnalyticsConstant.signup, "clicked_not_now_button")
                .also { model.skipAskingRelay.accept(Unit) }
            else -> if (!model.checkAndRequestPermissionIfNeed()) {
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    .also { model.bluetoothEnabler.launch(it) }

                // Logged after the launch and only when it happened; a true result from the
                // permission check sends and logs nothing here.
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "clicked_enable_bluetooth")
            }
        }
    }
}
