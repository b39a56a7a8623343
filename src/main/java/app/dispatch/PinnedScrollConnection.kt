/*
 * Lets a pinned top app bar track how far its content has scrolled without ever taking scroll for
 * itself. The running offset lives in the holder's state, so every connection built on the same
 * holder writes to one value.
 */
package app.dispatch

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The nested-scroll connection of a kind 20 MultiTypeHolder (an always pinned top app bar): while
 * the holder's canScroll (second) allows, the bar's content offset follows the consumed scroll,
 * and goes back to 0 when the content, already at its start, is pulled further. (material3's own
 * class of that name, in its package, belongs to its private PinnedScrollBehavior.)
 */
@OptIn(ExperimentalMaterial3Api::class)
class `PinnedScrollBehavior$nestedScrollConnection$1`(private val behavior: MultiTypeHolder) : NestedScrollConnection {
    @Suppress("UNCHECKED_CAST")
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // When canScroll says no, the offset is left untouched and nothing is consumed.
        if (!(behavior.second as Function0<Boolean>).invoke()) {
            return Offset.Zero
        }
        if (consumed.y == 0f && available.y > 0f) {
            behavior.state.contentOffset = 0f
        } else {
            // Offsets add up with their sign. For example, consumed -30 and then +10 leave the
            // offset 20 lower than before.
            behavior.state.contentOffset += consumed.y
        }
        // Always zero, so all leftover scroll passes on to the parent.
        return Offset.Zero
    }
}
