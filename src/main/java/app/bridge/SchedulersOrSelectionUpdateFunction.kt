/*
 * A six-argument function that does one of two jobs by caseIndex. Case 0 turns the payload's
 * Scheduler array into a list; any other case treats the payload as Compose's SelectionManager and
 * runs a selection update. The file-level suppression lets it call SelectionManager members that
 * are not visible outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.work.impl.Scheduler
import kotlin.jvm.functions.Function6

/**
 * caseIndex is fixed at construction, so each instance always takes the same branch.
 */
class SchedulersOrSelectionUpdateFunction(
    val payload: Any,
    val caseIndex: Int
) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Case 0 ignores every argument and returns the payload schedulers as a list.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        when (caseIndex){
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return (payload as Array<Scheduler>).toList()
            }
            else -> {
                // The casts fix the argument order: touch-mode flag, layout coordinates, start and
                // end positions, a flag passed on as the third updateSelection argument, then the
                // adjustment. An argument of the wrong type throws ClassCastException.
                val booleanValue1 = p0 as Boolean
                val layoutCoordinates = p1 as LayoutCoordinates
                val position = p2 as Offset
                val position2 = p3 as Offset
                val booleanValue2 = p4 as Boolean
                val selectionAdjustment = p5 as SelectionAdjustment
                val selectionManager = payload as SelectionManager
                // Both positions are turned into container coordinates before the selection
                // changes.
                val convertToContainerCoordinates = selectionManager.convertToContainerCoordinates(layoutCoordinates, position)
                val convertToContainerCoordinates2 = selectionManager.convertToContainerCoordinates(layoutCoordinates, position2)
                // Touch mode is set before the update so the update runs with the new mode.
                selectionManager.isInTouchMode = booleanValue1
                return selectionManager.updateSelection(
                    convertToContainerCoordinates,
                    convertToContainerCoordinates2,
                    booleanValue2,
                    selectionAdjustment
                )
            }
        }
    }
}
