package app.lanvelia.connectlocks

import androidx.lifecycle.ViewModelProvider
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksAdapter
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragment

/**
 * Lazy providers of the connect-locks screen; [index] selects the view model factory or the adapter.
 */
class ConnectLocksInitializer(
    val fragment: ConnectLocksFragment,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // requireActivity throws if the fragment is not attached, so this runs only while
                // attached.
                val application = fragment.requireActivity().application
                ViewModelProvider.AndroidViewModelFactory(application)
            }
            else -> ConnectLocksAdapter({ fragment.onItemSelected(it) }, fragment.viewModel::isSelected)
        }
    }
}
