/*
 * Applies each emitted face-scan UI state to the activity's views. The empty flag sets the
 * visibility of the list, the empty placeholder and the buttons, and the loading status shows or
 * hides the loading view. Finally the scans are handed to the activity's adapter. On every
 * emission it reads binding, viewModel and adapter from the activity.
 */
package com.elleria.app.facescan.presentation

import android.content.toast
import android.view.View
import com.elleria.app.R
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FaceScansUiStateCollector(private val activity: FaceScansActivity) : FlowCollector<FaceScanViewModel.UIState> {
    override suspend fun emit(value: FaceScanViewModel.UIState) {
        val (scans, status, empty) = value
        with(activity) {
            binding.rvFaceScans.visibility = if (empty) View.GONE else View.VISIBLE
            binding.emptyFaceScans.visibility = if (!empty) View.GONE else View.VISIBLE
            binding.btnSelectCancel.visibility = if (empty) View.GONE else View.VISIBLE
            binding.buttonCreateNow.visibility = if (empty || viewModel.isInSelection.value) View.GONE else View.VISIBLE
            when (status) {
                is LoadingStatus.Failed -> {
                    val errMsg = status.getOrNull()?.errMsg ?: getString(R.string.error_string)
                    toast(errMsg)
                    binding.loadingView.visibility = View.GONE
                    // On failure the list is hidden even when it has items, overriding the
                    // visibility set from the empty flag above.
                    binding.rvFaceScans.visibility = View.GONE
                }

                LoadingStatus.Loading -> {
                    binding.loadingView.visibility = View.VISIBLE
                }

                else -> binding.loadingView.visibility = View.GONE
            }
            adapter.updateList(scans)
        }
    }
}
