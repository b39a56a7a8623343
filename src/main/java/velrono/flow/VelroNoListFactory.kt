/*
 * Builds one of three objects for the list fragment, chosen by kind. Kind 0 gives an
 * AndroidViewModelFactory over the activity's application, kind 1 gives the list adapter wired to
 * two fragment callbacks, and any other kind gives a scroll listener. The return type is Any, so
 * callers must cast it to the type their kind yields.
 */
package velrono.flow

import androidx.lifecycle.ViewModelProvider
import app.fcm.intercom.FunctionRefAdapter
import com.elleria.app.pin.presentation.velrono.VelroNoListAdapter
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment
import com.elleria.app.pin.presentation.velrono.VelroNoScrollListener
import com.elleria.persistence.VisitorAccess

class VelroNoListFactory(
    private val fragment: VelroNoListFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)
            }
            1 -> {
                // Kinds 4 and 5 are the fragment's showMoreMenu and copyPin, taking the access.
                @Suppress("UNCHECKED_CAST")
                VelroNoListAdapter(
                    FunctionRefAdapter(fragment, 4) as (VisitorAccess) -> Unit,
                    FunctionRefAdapter(fragment, 5) as (VisitorAccess) -> Unit
                )
            }
            else -> {
                VelroNoScrollListener(fragment)
            }
        }
    }
}
