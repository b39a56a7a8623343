/*
 * Implements a one-argument function whose behaviour is fixed by an integer mode chosen at
 * construction, with every mode using the same captured label. Most modes cast the receiver to a
 * Compose semantics receiver, write the label into a semantics property and return Unit. Modes 2
 * and 3 look up WorkManager work by tag or by unique name and return the mapped result. Modes 4
 * and 5 return a Boolean equality test against the label. A receiver of the wrong type for the
 * chosen mode fails with ClassCastException at the cast.
 */
package app.callbacks2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.traversalIndex
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkSpec
import io.sentry.compose.SentryModifier
import kotlin.jvm.functions.Function1

// Callbacks sharing one captured string; [mode] selects which one runs.
class ConfigLambda(private val label: String, private val mode: Int) : Function1<Any?, Any?> {
    /**
     * The mode is checked on each call, not at construction, so an unknown mode is never rejected
     * early; any value outside 0 through 17, negatives included, reaches the else branch, which
     * records the label as the node's error text.
     */
    override fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            1 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                // Stores the label under the key SentryModifier.a through the receiver's indexed
                // setter instead of a named semantics property.
                semantics[SentryModifier.a] = label
                return Unit
            }

            2 -> {
                val database = receiver as WorkDatabase
                // The DAO returns status rows for the work items carrying this tag, and
                // WORK_INFO_MAPPER converts that list into the returned value.
                return WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForTag(label))
            }

            3 -> {
                val database = receiver as WorkDatabase
                // Same lookup as mode 2, but it matches the unique work name instead of a tag.
                return WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForName(label))
            }

            // The nullable cast lets a null receiver through, and it compares unequal to the
            // non-null label, so the result is false.
            4 -> return (receiver as String?) == label

            5 -> {
                val pair = receiver as Pair<*, *>
                // Only the first element is compared and the second is ignored, so a pair ("x",
                // anything) matches a label of "x".
                return pair.first == label
            }

            6 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            7 -> {
                (receiver as SemanticsPropertyReceiver).paneTitle = label
                return Unit
            }

            8 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            9 -> {
                (receiver as SemanticsPropertyReceiver).paneTitle = label
                return Unit
            }

            10 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.paneTitle = label
                // Traversal index 0.0f places the node by its traversal index among its siblings,
                // where lower values are visited earlier by accessibility services.
                semantics.traversalIndex = 0.0f
                return Unit
            }

            11 -> {
                (receiver as SemanticsPropertyReceiver).paneTitle = label
                return Unit
            }

            12 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            13 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            14 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            15 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                // Marking the node as a traversal group makes accessibility services visit its
                // children together, and the label describes the group as a whole.
                semantics.isTraversalGroup = true
                semantics.contentDescription = label
                return Unit
            }

            16 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            17 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = label
                return Unit
            }

            else -> {
                (receiver as SemanticsPropertyReceiver).error(label)
                return Unit
            }
        }
    }
}
