/*
 * Asks for confirmation before a PIN is replaced or first created, and the two dialogs differ only
 * in their text. onConfirm runs only from the positive button, since Cancel is given no listener,
 * and the caller decides what the confirmed action does.
 */
package com.elleria.app.lorrevia.presentation

import android.content.Context
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog

/**
 * The confirmations before the backend makes a new personal PIN.
 */
object LorreViaHelper {

    fun showChangePinDialog(context: Context, onConfirm: () -> Unit) {
        ElleriaAlertDialog.Builder(context)
            .setTitle("Change PIN")
            .setMessage("A new PIN replaces the one you have. The old PIN stops working.")
            .setPositiveButton("Change") { _, _ -> onConfirm() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    fun showCreatePinDialog(context: Context, onConfirm: () -> Unit) {
        ElleriaAlertDialog.Builder(context)
            .setTitle("Create PIN")
            .setMessage("Create a personal PIN to open doors with their keypads.")
            .setPositiveButton("Create") { _, _ -> onConfirm() }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
