/*
 * Keeps the adapter fed with the view model's file items only while the fragment is at least
 * STARTED. repeatOnLifecycle cancels collection below that state and restarts it on return, so
 * this call suspends until the lifecycle is destroyed.
 */
package app.helpcenter.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.common.recyclerview.GenericAdapter
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.app.helpcenter.FileViewItem
import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterContactAdminFragment.repeatViewItemsCollection(viewModel: HelpCenterViewModel, adapter: GenericAdapter<*, FileViewItem>) {
    val state = Lifecycle.State.STARTED
    repeatOnLifecycle(state) {
        viewModel.collectViewItemsToAdapter(adapter)
    }
}
