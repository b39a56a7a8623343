/*
 * Sends one argument through a single Function1 that acts differently for each kind, casting both
 * arg and block to the types that kind expects, so a mismatched pair fails with
 * ClassCastException. The kinds feed a layout node to a test hook, fill inspector info for offset
 * modifiers, build a map from an alternating key/value list, and create or register snapshots
 * under the snapshot lock. Others draw before content, compute a one-axis IntOffset from a size,
 * pass on a focus gain, or pass a slider range as a float range. Kinds 3, 4, 5 and 7 to 11 return
 * a value; the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.compose

import androidx.compose.material3.SliderRange
import androidx.compose.runtime.snapshots.ReadonlySnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.runtime.snapshots.nextSnapshotId
import androidx.compose.runtime.snapshots.openSnapshots
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.TestModifierUpdater
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class ComposeUiCallback(val block: Function1<*, Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val layoutNode = arg as LayoutNode
                (block as Function1<TestModifierUpdater, Any?>).invoke(TestModifierUpdater(layoutNode))
                Unit
            }
            1 -> {
                val info = arg as InspectorInfo
                info.name = "absoluteOffset"
                // The block itself is stored as the offset property, not a value computed from it.
                info.properties["offset"] = block
                Unit
            }
            2 -> {
                val info = arg as InspectorInfo
                info.name = "offset"
                info.properties["offset"] = block
                Unit
            }
            3 -> {
                val elements = arg as List<*>
                val map = mutableMapOf<String, Any?>()
                var i = 0
                // Elements are read as a key at an even index followed by its value, and an odd
                // count fails here before any pair is read. For example ["a",1,"b",2] gives {a=1,
                // b=2}. A repeated key keeps its last value, and a non-String key fails the cast.
                check(elements.size % 2 == 0) { "non-zero remainder" }
                while (i < elements.size) {
                    val key = elements[i] as String
                    val value = elements[i + 1]
                    map[key] = value
                    i += 2
                }
                (block as Function1<Map<String, *>, *>).invoke(map)
            }
            4 -> {
                val invalid = arg as SnapshotIdSet
                // Reserve the next snapshot id under the global snapshot lock
                val id = synchronized(lock) {
                    // Reading and incrementing inside one synchronized block means two callers
                    // never get the same id; for example, nextSnapshotId 7 returns 7 and leaves 8.
                    val current = nextSnapshotId
                    nextSnapshotId = current + 1
                    current
                }
                ReadonlySnapshot(id, invalid, block as Function1<Any, Unit>)
            }
            5 -> {
                val invalid = arg as SnapshotIdSet
                // The block must return a non-null Snapshot, and a null result fails this cast
                // before anything is registered.
                val snapshot = (block as Function1<SnapshotIdSet?, Snapshot?>).invoke(invalid) as Snapshot
                // Register the new snapshot as open
                synchronized(lock) {
                    // The value returned by set is stored back, adding this snapshot's id to the
                    // open set.
                    openSnapshots = openSnapshots.set(snapshot.id)
                }
                snapshot
            }
            6 -> {
                val scope = arg as ContentDrawScope
                (block as ContentDrawScope.() -> Unit).invoke(scope)
                // The block draws first and drawContent runs after it, so the block's output lies
                // beneath the original content.
                scope.drawContent()
                Unit
            }
            7 -> {
                val size = (arg as IntSize).width
                // Only the width reaches the block, and toInt truncates its result, so 12.7
                // becomes 12. That value becomes x, and y stays 0.
                val offsetX = (block as Function1<Int, Number>).invoke(size).toInt()
                IntOffset(offsetX, 0)
            }
            8 -> {
                val height = (arg as IntSize).height
                val offsetY = (block as Function1<Int, Number>).invoke(height).toInt()
                IntOffset(0, offsetY)
            }
            9 -> {
                val size = (arg as IntSize).width
                // Computed the same way as kind 7 from the width alone; any direction handling
                // happens inside the block.
                val rtlOffsetX = (block as Function1<Int, Number>).invoke(size).toInt()
                IntOffset(rtlOffsetX, 0)
            }
            10 -> {
                val height = (arg as IntSize).height
                val rtlOffsetY = (block as Function1<Int, Number>).invoke(height).toInt()
                IntOffset(0, rtlOffsetY)
            }
            11 -> {
                // Any Number is converted to Long before the block sees it, so a fractional value
                // loses its fraction.
                val index = (arg as Number).toLong()
                (block as Function1<Long, Any?>).invoke(index)
            }
            12 -> {
                val focusState = arg as FocusState
                // Only gaining focus reaches the block, and always with true; losing focus calls
                // nothing.
                if (focusState.isFocused) {
                    (block as Function1<Boolean, Any?>).invoke(true)
                }
                Unit
            }
            else -> {
                // Any kind not listed above ends up here and expects a SliderRange, which is
                // turned into an inclusive Float range from start to endInclusive.
                val range = (arg as SliderRange).let { it.start..it.endInclusive }
                (block as Function1<ClosedFloatingPointRange<Float>, Unit>).invoke(range)
                Unit
            }
        }
    }
}
