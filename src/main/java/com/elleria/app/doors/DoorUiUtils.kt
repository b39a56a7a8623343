/*
 * Builds the door screens' two non-cancelable alert dialogs: an unlock-failure dialog with the
 * message, Support and Close, and a hint to long-tap the unlock icon.
 */
package com.elleria.app.doors

import android.content.Context
import android.view.LayoutInflater
import com.elleria.app.databinding.DialogUnlockFailedBinding
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog

object DoorUiUtils {
    fun showErrorMsg(context: Context, msg: String, supportCb: () -> Unit) {
        val maybePrefix = "Error: "
        // Example: "Error: Timeout" is shown as "Timeout"; a message without the prefix is shown
        // unchanged.
        val finalMsg = if (msg.startsWith(maybePrefix)) msg.substring(maybePrefix.length) else msg

        val binding = DialogUnlockFailedBinding.inflate(LayoutInflater.from(context))
        binding.errorMsg.text = finalMsg

        ElleriaAlertDialog.Builder(context)
                .setView(binding.root)
                .setPositiveButton("Support") { listener, _ ->
                    supportCb.invoke()
                    // The support callback runs before the dialog closes, so it can still use the
                    // dialog's context.
                    listener.dismiss()
                }
                .setNegativeButton("Close") { listener, _ -> listener.dismiss() }
                .setCancelable(false)
                .show()
    }

    fun showTapToUnlockDialog(context: Context) {
        ElleriaAlertDialog.Builder(context)
                .setTitle("Please long tap the «Unlock» icon to unlock the door")
                .setPositiveButton("OK") { listener, _ -> listener.dismiss() }
                .setCancelable(false)
                .show()
    }
}
