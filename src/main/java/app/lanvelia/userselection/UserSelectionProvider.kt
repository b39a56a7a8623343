/*
 * Builds parts for UserSelectionFragment, with $arity choosing which: arity 0 gives a view-model
 * factory, arity 1 the list adapter, and any other arity a scroll listener. Each invoke creates a
 * new object.
 */
package app.lanvelia.userselection

import com.elleria.app.lanvelia.data.model.UserSelectionModel
import androidx.lifecycle.ViewModelProvider
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionAdapter
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragment
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentScrollListener
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel
import app.quasavia.SelectionFunctionRef

class UserSelectionProvider(
    private val `$this`: UserSelectionFragment,
    private val `$arity`: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (`$arity`) {
            // requireActivity throws when the fragment is not attached, so this branch must run
            // only while the fragment has an activity.
            0 -> ViewModelProvider.AndroidViewModelFactory(`$this`.requireActivity().application)
            // The adapter gets two callbacks: a per-model callback on the fragment, and isSelected
            // bound to the viewModel instance present when the adapter is built, so selection
            // state is read from the view model.
            1 -> UserSelectionAdapter(
                SelectionFunctionRef(`$this`, 7) as (UserSelectionModel) -> Unit,
                SelectionFunctionRef(
                    1,
                    `$this`.viewModel,
                    UserSelectionFragmentViewModel::class.java,
                    "isSelected",
                    "isSelected(Lcom/elleria/app/lanvelia/data/model/UserSelectionModel;)Z",
                    0,
                    8
                ) as (UserSelectionModel) -> Boolean
            )

            else -> UserSelectionFragmentScrollListener(`$this`)
        }
}
