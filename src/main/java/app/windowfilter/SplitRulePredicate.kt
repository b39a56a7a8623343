/*
 * Decides whether a parent window's metrics satisfy the given split rule, leaving the whole check
 * to the rule itself.
 */
package app.windowfilter

import android.view.WindowMetrics
import androidx.window.embedding.SplitRule
import java.util.function.Predicate

internal class SplitRulePredicate(
    private val splitRule: SplitRule
) : Predicate<WindowMetrics> {

    override fun test(parentMetrics: WindowMetrics): Boolean {
        return splitRule.checkParentMetrics(parentMetrics)
    }
}
