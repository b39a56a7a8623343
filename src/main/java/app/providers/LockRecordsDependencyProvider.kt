package app.providers

import androidx.lifecycle.ViewModelProvider
import com.elleria.app.pin.presentation.lockrecords.LockRecordsFragment
import com.elleria.app.pin.presentation.lockrecords.LockRecordsScrollListener

// Supplies either the view model factory or the scroll listener of the fragment, chosen by [kind].
class LockRecordsDependencyProvider(
    val fragment: LockRecordsFragment,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        // Kind 0 gives the factory; any other kind gives the scroll listener. The fragment must be
        // attached, or requireActivity throws.
        0 -> ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)
        else -> LockRecordsScrollListener(fragment)
    }
}
