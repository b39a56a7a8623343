/*
 * Renders each PinListViewModel.UIState onto LockPinListFragment's views. The empty flag switches
 * between the list and the placeholder. The loading status drives the progress bar and a failure
 * toast. The list is then passed to the adapter on every emission, whatever the status.
 */
package com.elleria.app.pin.presentation.valdavo

import android.view.View
import android.widget.Toast
import com.elleria.app.R
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class PinListStateCollector(private val fragment: LockPinListFragment) :
    FlowCollector<PinListViewModel.UIState> {
    override suspend fun emit(value: PinListViewModel.UIState) {
        val list = value.data
        val status = value.loading
        val isEmpty = value.isEmpty
        val binding = fragment.binding
        binding.recycleView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        binding.emptyPlaceholder.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (status == LoadingStatus.Loading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // A failure shows its error message, or the generic error string when it has none, and
            // then hides the progress bar.
            if (status is LoadingStatus.Failed) {
                Toast.makeText(
                    fragment.requireContext(),
                    status.getOrNull()?.errMsg ?: fragment.getString(R.string.error_string),
                    Toast.LENGTH_SHORT
                ).show()
                binding.progressBar.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
        // Runs for every status, including Failed, so the adapter always holds the latest list.
        fragment.adapter.updateList(list)
    }
}
