/*
 * Switches visibility among a list view, an empty placeholder and a loading indicator, based on a
 * LoadingStatus and a list held in two LiveData objects. On failure it shows an error dialog, one
 * at a time. onUpdated reads both values on every call, so it must be called whenever either one
 * changes. errorShown stops further dialogs until the user presses Retry or Cancel, or until reset
 * is called.
 */
package com.elleria.app.visitors.list

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.elleria.configs.Item
import com.elleria.configs.LoadingStatus

class UpdateStateHandler(
    val context: Context,
    val status: MutableLiveData<LoadingStatus>,
    val listData: MutableLiveData<List<Item>>,
    val listView: View,
    val emptyView: View,
    val loadingView: View
) {

    /**
     * Set when a dialog opens and cleared only by its buttons or by reset. While it is true, later
     * failures still update the views but raise no dialog.
     */
    var errorShown = false

    fun onUpdated() {
        val value = status.value
        if (value == LoadingStatus.Loading) {
            // While loading, any existing rows stay visible under the indicator; a null list
            // counts as empty.
            listView.visibility = if (listData.value===null || listData.value!!.isEmpty()) View.GONE else View.VISIBLE
            emptyView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        } else if (value == LoadingStatus.Loaded) {
            loadingView.visibility = View.GONE
            if (listData.value===null || listData.value!!.isEmpty()) {
                listView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
                listView.visibility = View.VISIBLE
            }
        } else if (value is LoadingStatus.Failed) {
            // A Failed status with a null error object leaves every view unchanged.
            val errorObj = value.getOrNull()
            if (errorObj != null) {
                loadingView.visibility = View.GONE
                // With no rows, the list is hidden and emptyView keeps whatever visibility the
                // previous state left it.
                if (listData.value===null || listData.value!!.isEmpty()) {
                    listView.visibility = View.GONE
                } else {
                    emptyView.visibility = View.GONE
                    listView.visibility = View.VISIBLE
                }

                if (!errorShown) {
                    errorShown = true
                    val alert = AlertDialog.Builder(context)
                    alert.setMessage("Error: " + errorObj.errMsg)
                    val retryCallback = errorObj.retryCallback
                    if (retryCallback != null) {
                        // The flag is cleared before the callback runs, so a failure of the
                        // retried load can open a new dialog.
                        alert.setPositiveButton("Retry") { dialog, which ->
                            errorShown = false
                            retryCallback.invoke()
                        }
                    }
                    alert.setNegativeButton("Cancel") { dialog, which ->
                        errorShown = false
                    }
                    alert.show()
                }
            }
        }
    }

    fun reset() {
        errorShown = false
    }
}
