/*
 * Each emission from the BLE failure flow selects tab index 3; this suspends while it keeps
 * collecting.
 */
package overview

import com.elleria.app.overview.OverviewActivity

internal suspend fun OverviewActivity.collectBleFailures() {
    // Collect BLE failures
    bleFailureFlow.collect {
        selectedTabRelay.accept(3)
    }
}
