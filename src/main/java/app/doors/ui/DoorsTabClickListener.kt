/*
 * Handles taps on the doors tab: mode 0 logs the tap and opens the system Wi-Fi picker, while
 * other modes pass the tap to the warning coordinator.
 */
package app.doors.ui

import android.content.Intent
import android.view.View
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.doors.DoorsTabViewPagerViewModel

class DoorsTabClickListener(
    private val viewModel: DoorsTabViewPagerViewModel,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (mode) {
            0 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.doors, "open_pick_wifi_network_clicked")
                // A failed launch, such as no activity handling the intent, is reported with its
                // message instead of crashing the tap.
                runCatching {
                    viewModel.context.startActivity(Intent("android.net.wifi.PICK_WIFI_NETWORK"))
                }.exceptionOrNull()?.let { error ->
                    AnalyticsTracker.trackErrorAction(AnalyticsConstant.doors, "wifi_picker_failed", error.message)
                }
            }
            else -> viewModel.warningCoordinator.onWaningTapped()
        }
    }
}
