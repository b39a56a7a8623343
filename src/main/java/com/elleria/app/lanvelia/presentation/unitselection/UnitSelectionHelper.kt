/*
 * Builds a confirm dialog for moving a lock to another unit but does not show it, so the caller
 * must call show(). Cancel only dismisses the dialog, while submit runs the callback and then
 * dismisses it.
 */
package com.elleria.app.lanvelia.presentation.unitselection

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.setOnSingleClickListener
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogChangeUnitBinding

internal object UnitSelectionHelper {
    fun getChangeUnitDialog(context: Context, submitListener: () -> Unit): AlertDialog {
        // Logged each time the dialog is built, not when it is shown.
        AnalyticsTracker.trackPageView("page_view_change_unit_dialog")
        val binding = DialogChangeUnitBinding.inflate(LayoutInflater.from(context), null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        val alertDialog: AlertDialog = builder.create()
        // The window exists once create() has run; the transparent color replaces the default
        // dialog background so only the inflated layout draws.
        alertDialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
        )
        binding.btnCancel.setOnSingleClickListener {
            alertDialog.dismiss()
        }
        binding.btnSubmit.setOnSingleClickListener {
            submitListener.invoke()
            alertDialog.dismiss()
        }
        return alertDialog
    }
}
