/*
 * Calls the node's own onPreFling with zero available velocity and returns the velocity it
 * reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

internal suspend fun NestedScrollNode.NodePreFlingContinuation(): Velocity {
    return onPreFling(available = Velocity.Zero)
}
