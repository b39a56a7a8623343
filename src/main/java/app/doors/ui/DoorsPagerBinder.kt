/*
 * Applies a scan flag to the doors pager in one of two ways: the view-model constructor toggles
 * the connection banner, and the binding-only constructor selects tab 1 when true, tab 0
 * otherwise.
 */
package app.doors.ui

import com.elleria.app.databinding.FragmentDoorsViewPagerBinding
import com.elleria.app.doors.DoorsTabViewPagerViewModel

class DoorsPagerBinder private constructor(
        private val mode: Int,
        private val binding: FragmentDoorsViewPagerBinding
) : Function1<Boolean, Unit> {

    constructor(binding: FragmentDoorsViewPagerBinding) : this(1, binding)

    constructor(
            model: DoorsTabViewPagerViewModel,
            binding: FragmentDoorsViewPagerBinding
    ) : this(0, binding)

    override fun invoke(scan: Boolean) {
        when (mode) {
            0 -> DoorsTabViewPagerViewModel.showConnectionBanner(binding, scan)
            else -> binding.tabLayout.getTabAt(if (scan) 1 else 0)?.select()
        }
    }
}
