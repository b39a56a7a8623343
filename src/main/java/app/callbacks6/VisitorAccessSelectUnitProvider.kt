/*
 * Builds one of two objects for the unit selection fragment, chosen by kind: a loading-state
 * handler or a list adapter, returned as Any, so callers must cast the result.
 */
package app.callbacks6

import app.flow.BindingFactory
import app.lists.ItemBindingFunction
import com.common.recyclerview.GenericAdapter
import com.elleria.app.visitors.create.LoadingStateHandler
import com.elleria.app.visitors.create.VisitorAccessSelectUnitFragment

class VisitorAccessSelectUnitProvider(
    val fragment: VisitorAccessSelectUnitFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // requireContext throws if the fragment is not attached, so this branch only works
                // after attachment.
                val ctx = fragment.requireContext()
                val viewLiveData = fragment.viewModel.loadingStatus
                // Links the view model's loading status to the fragment's loading view.
                return LoadingStateHandler(ctx, viewLiveData, fragment.binding.loadingView)
            }
            else -> {
                // Every kind other than 0 lands here, and each call builds a new adapter.
                return GenericAdapter(
                    BindingFactory(28),
                    ItemBindingFunction(
                        fragment,
                        5,
                    ),
                )
            }
        }
    }
}
