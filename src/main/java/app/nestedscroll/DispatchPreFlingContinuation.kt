/*
 * Dispatches a pre-fling with zero available velocity and returns what ancestors consume.
 */
package app.nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

suspend fun NestedScrollDispatcher.DispatchPreFlingContinuation(): Velocity {
    return dispatchPreFling(available = Velocity.Zero)
}
