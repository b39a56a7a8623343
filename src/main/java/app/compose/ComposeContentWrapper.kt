/*
 * Turns a stored content lambda into a Composer function that re-calls one of three composables,
 * picked by kind: 0 calls TestModifierUpdaterLayout, 1 calls WindowFocusObserver, and 2 or any
 * other value calls ReportDrawnAfter. Each call gets the changed flags ORed with 1, and the force
 * argument is ignored.
 */
package app.compose

import androidx.activity.compose.ReportDrawnAfter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.TestModifierUpdater
import androidx.compose.ui.layout.TestModifierUpdaterLayout
import androidx.compose.ui.platform.WindowFocusObserver

class ComposeContentWrapper(val changed: Int, val kind: Int, val content: Function1<*, Any?>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> TestModifierUpdaterLayout(
                content as (TestModifierUpdater) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            1 -> WindowFocusObserver(
                content as (Boolean) -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )
            // ReportDrawnAfter gets the ORed flags directly, without going through
            // updateChangedFlags as the first two branches do.
            2 -> ReportDrawnAfter(content as suspend () -> Unit, composer, changed or 1)
            else -> ReportDrawnAfter(content as suspend () -> Unit, composer, changed or 1)
        }
    }
}
