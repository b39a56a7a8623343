/*
 * Suspends while passing each emission of the view model's file view items to a
 * MultiSourceCollector wrapping the given adapter.
 */
package app.helpcenter.coroutines

import app.flow.MultiSourceCollector
import com.common.recyclerview.GenericAdapter
import com.elleria.app.helpcenter.FileViewItem
import com.elleria.app.helpcenter.HelpCenterViewModel

suspend fun HelpCenterViewModel.collectViewItemsToAdapter(adapter: GenericAdapter<*, FileViewItem>) {
    viewItems.collect(MultiSourceCollector(adapter, 22))
}
