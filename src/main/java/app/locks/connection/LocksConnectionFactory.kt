/*
 * Each invoke builds a new object chosen by kind. Callers must cast the Any result to the type
 * they expect.
 */
package app.locks.connection

import androidx.lifecycle.ViewModelProvider
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionAdapter
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragment

// Lazy initializers for the fragment: 0 builds the view model factory, otherwise the list adapter.
class LocksConnectionFactory(private val fragment: LocksConnectionFragment, private val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // requireActivity throws if the fragment is not attached when this runs.
                val application = fragment.requireActivity().application
                return ViewModelProvider.AndroidViewModelFactory(application)
            }
            else -> {
                // Every kind other than 0, including negative values, yields the adapter, whose
                // click callbacks are bound to this fragment instance.
                return LocksConnectionAdapter(
                    fragment::onAuthClick,
                    fragment::onItemClick
                )
            }
        }
    }
}
