/*
 * Calls the node's own onPostFling with zero consumed and available velocity and returns its
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

internal suspend fun NestedScrollNode.NodePostFlingContinuation(): Velocity {
    return onPostFling(
        consumed = Velocity.Zero,
        available = Velocity.Zero
    )
}
