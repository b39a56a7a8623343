/*
 * Builds, on each call, one of two objects a UnitSelectionFragment needs, picked by caseIndex.
 * Index 0 gives an AndroidViewModelFactory tied to the activity's application. Any other index
 * gives a UnitSelectionAdapter whose callbacks point back at the fragment and its view model.
 */
package app.lanvelia.unitlock

import com.elleria.persistence.UnitModel
import androidx.lifecycle.ViewModelProvider
import app.quasavia.SelectionFunctionRef
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionAdapter
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragment
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel

class UnitSelectionFactory(
    @JvmField val fragment: UnitSelectionFragment,
    @JvmField val caseIndex: Int,
) : (() -> Any?) {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                // requireActivity throws when the fragment is not attached.
                ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)
            }

            else -> {
                // fragment.viewModel is read at call time, so it must already be available. The
                // first callback handles a chosen unit, and the second asks the view model whether
                // a unit is selected.
                UnitSelectionAdapter(
                    SelectionFunctionRef(fragment, 5) as (UnitModel) -> Unit,
                    // Bound reference to the view model's isSelected(UnitModel)
                    SelectionFunctionRef(
                        1,
                        fragment.viewModel,
                        UnitSelectionFragmentViewModel::class.java,
                        "isSelected",
                        "isSelected(Lcom/elleria/persistence/UnitModel;)Z",
                        0,
                        6,
                    ) as (UnitModel) -> Boolean,
                )
            }
        }
}
