/*
 * Dispatches a post-fling to ancestors with zero consumed and available velocity, returning what
 * they report consuming.
 */
package app.nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity

suspend fun NestedScrollDispatcher.DispatchPostFlingContinuation(): Velocity {
    return dispatchPostFling(
        consumed = Velocity.Zero,
        available = Velocity.Zero
    )
}
