/*
 * Renders each emitted view model UIState into the fragment's views. It toggles the list against
 * the empty placeholder, shows progress while loading, toasts a failure message and then hands the
 * list to the adapter.
 */
package com.elleria.app.pin.presentation.velrono

import android.widget.Toast

import androidx.core.view.isVisible

import com.elleria.app.R
import com.elleria.configs.LoadingStatus

import kotlinx.coroutines.flow.FlowCollector

class VelroNoStateCollector(private val fragment: VelroNoListFragment) :
    FlowCollector<VelroNoListViewModel.UIState> {
    override suspend fun emit(state: VelroNoListViewModel.UIState) {
        // Destructuring is positional, so it relies on UIState's component order.
        val (list, loadingStatus, isEmpty) = state
        fragment.binding.recycleView.isVisible = !isEmpty
        fragment.binding.emptyPlaceholder.isVisible = isEmpty
        if (loadingStatus == LoadingStatus.Loading) {
            fragment.binding.progressBar.isVisible = true
        } else if (loadingStatus is LoadingStatus.Failed) {
            // Falls back to the generic error string when the failure carries no message.
            val errMessage = loadingStatus.getOrNull()?.errMsg ?: fragment.getString(R.string.error_string)
            Toast.makeText(
                fragment.requireContext(),
                errMessage,
                Toast.LENGTH_SHORT
            ).show()
            fragment.binding.progressBar.isVisible = false
        } else {
            fragment.binding.progressBar.isVisible = false
        }
        fragment.adapter.updateList(list)
    }

}
