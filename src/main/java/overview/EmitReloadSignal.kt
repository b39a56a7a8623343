/*
 * Emits a single Unit on the shared event flow, and may suspend.
 */
package overview

import com.elleria.app.overview.OverviewActivity

internal suspend fun OverviewActivity.emitReloadSignal() {
    sharedEventFlow.emit(Unit)
}
