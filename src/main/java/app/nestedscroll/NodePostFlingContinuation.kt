package app.nestedscroll

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

suspend fun NestedScrollNode.NodePostFlingContinuation(): Velocity {
    // Sends this node a post-fling with zero consumed and zero available velocity.
    return onPostFling(
        consumed = Velocity.Zero,
        available = Velocity.Zero
    )
}
