/*
 * Builds and shows a confirmation dialog for revoking a visitor access, with the access's name in
 * its title. Confirm passes the dialog and the optional onRevoke callback to
 * RevokeConfirmClickListener, while cancel only dismisses the dialog.
 */
package com.elleria.app.visitors.create

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.databinding.DialogVisitorAccessRevokeConfirmationBinding
import com.elleria.persistence.VisitorAccess
import confirmations.RevokeConfirmClickListener

object VisitorAccessDetailsHelper {

    fun showRevokeDialog(context: Context, item: VisitorAccess, onRevoke: (() -> Unit)?) {
        val binding = DialogVisitorAccessRevokeConfirmationBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()

        binding.title.text = context.getString(R.string.visitors_revoke_confirmation_title, item.name)
        binding.confirm.setOnSingleClickListener(
            RevokeConfirmClickListener(dialog, onRevoke, 10)
        )
        binding.cancel.setOnSingleClickListener { dialog.dismiss() }
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame. If the window is null, this step is skipped.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.show()
    }
}
