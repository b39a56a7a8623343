/*
 * A callback whose behaviour is fixed by mode at construction: mode 0 writes a pair of counts into
 * the first two tab labels, and any other mode shows or hides the pin codes view.
 */
package app.visitors.pin

import android.view.View
import android.widget.TextView
import com.elleria.app.databinding.VisitorPinTabBinding

/**
 * [mode]: 0 sets the tab labels from a pair of counts, anything else toggles the pin codes view.
 */
class TabLabelUpdater(
    private val binding: VisitorPinTabBinding,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val pair = arg as Pair<*, *>
                // For a pair (3, 5) the tabs read "Active 3" and "Inactive 5"; both tabs need a
                // TextView as their custom view.
                binding.layoutActive.tabLayout.apply {
                    (getTabAt(0)?.customView as TextView).text =
                        "Active ${pair.first}"

                    (getTabAt(1)?.customView as TextView).text =
                        "Inactive ${pair.second}"
                }
            }
            else -> {
                val pinCodes = binding.layoutActive.pinCodes
                // False uses GONE, so the hidden view takes no layout space.
                pinCodes.visibility = if (arg as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
