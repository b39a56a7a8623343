/*
 * Applies each UIState a flow emits to LockRecordsFragment's views. It shows either the
 * placeholder or the list, keeps the progress bar on only while loading, and on failure toasts the
 * error's message, falling back to R.string.error_string when the message or the error is null.
 */
package com.elleria.app.pin.presentation.lockrecords

import android.widget.Toast
import androidx.core.view.isVisible
import com.elleria.app.R
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

class LockRecordsUiCollector(private val fragment: LockRecordsFragment) :
    FlowCollector<LockRecordsViewModel.Companion.UIState> {

    override suspend fun emit(value: LockRecordsViewModel.Companion.UIState) = with(fragment) {
        val (list, loadingStatus, isEmptyState) = value

        binding.emptyPlaceholder.isVisible = isEmptyState
        binding.recycleView.isVisible = isEmptyState.not()

        when (loadingStatus) {
            is LoadingStatus.Loading -> {
                binding.progressBar.isVisible = true
            }

            is LoadingStatus.Failed -> {
                Toast.makeText(
                    requireContext(),
                    loadingStatus.getOrNull()?.errMsg ?: getString(R.string.error_string),
                    Toast.LENGTH_SHORT
                ).show()
                binding.progressBar.isVisible = false
            }

            else -> binding.progressBar.isVisible = false

        }
        // Runs for every state, failures included, so the adapter always holds the latest list,
        // empty or not.
        adapter.updateList(list)
    }
}
