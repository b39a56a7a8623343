/*
 * Builds the new-connection dialog and passes its two text fields back through a callback. The
 * method logs a page view, inflates the layout without a parent and wires the cancel, validation
 * and submit listeners. It then returns the dialog without showing it, so the caller must call
 * show().
 */
package com.elleria.app.lanvelia.presentation.connections

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.afterTextChanged
import android.widget.setOnSingleClickListener
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogNewLockConnectionBinding

object LocksConnectionHelper {

    fun getConnectionDialog(
        context: Context,
        createConnection: (String, String) -> Unit
    ): AlertDialog {
        AnalyticsTracker.trackPageView("view_new_connection_dialog")

        val bindingDialog = DialogNewLockConnectionBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        // The view is set before create(), and the window background is made transparent so the
        // layout's own background shows instead of the default frame.
        return AlertDialog.Builder(context).setView(bindingDialog.root).create().apply {
            window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(context, R.color.transparent)
                )
            )

            //region onClick
            bindingDialog.apply  {
                btnCancel.setOnSingleClickListener { dismiss() }
                // Both watchers apply the same rule, so editing either field rechecks both; for
                // example, name "Home" with an empty description disables submit. Before the first
                // edit, the button keeps whatever enabled state the layout gives it.
                etConnectionName.afterTextChanged {
                    btnSubmit.isEnabled = etConnectionName.text.toString().isNotEmpty() &&
                        etConnectionDescription.text.toString().isNotEmpty()
                }
                etConnectionDescription.afterTextChanged {
                    btnSubmit.isEnabled = etConnectionName.text.toString().isNotEmpty() &&
                        etConnectionDescription.text.toString().isNotEmpty()
                }
                btnSubmit.setOnSingleClickListener {
                    // The callback gets the name first and the description second, and it runs
                    // before dismiss().
                    createConnection(
                        etConnectionName.text.toString(),
                        etConnectionDescription.text.toString()
                    )
                    dismiss()
                }
            }
        }
    }
}
