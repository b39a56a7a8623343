package com.elleria.app.visitors.create

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.elleria.configs.LoadingStatus

/**
 * Handles the UI updates for [LoadingStatus] LiveData.
 */
class LoadingStateHandler(
    private val context: Context,
    private val status: MutableLiveData<LoadingStatus>,
    private val loadingView: View
) {

    /**
     * Shows or hides the loading view for the current status. On failure an error
     * dialog is shown, with a retry button when a retry callback is available.
     */
    fun onUpdated() {
        // A null status falls to the else branch and leaves the loading view as it was.
        when (val state = status.value) {
            LoadingStatus.Loading -> {
                loadingView.visibility = View.VISIBLE
            }
            LoadingStatus.Loaded -> {
                loadingView.visibility = View.GONE
            }
            is LoadingStatus.Failed -> {
                loadingView.visibility = View.GONE

                // A failure without error details only hides the loading view, and no dialog
                // appears.
                state.getOrNull()?.let { errorDetails ->
                    val dialogBuilder = AlertDialog.Builder(context)
                        .setMessage(errorDetails.errMsg)

                    // Without a retry callback the dialog offers only Cancel, which just closes
                    // it.
                    errorDetails.retryCallback?.let { callback ->
                        dialogBuilder.setPositiveButton("Retry") { _, _ ->
                            callback()
                        }
                    }

                    dialogBuilder
                        .setNegativeButton("Cancel", null)
                        .show()
                }
            }
            else -> {}
        }
    }

    fun reset() {
    }
}
