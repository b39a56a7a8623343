package com.common.models

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elleria.utils.uiutils.customfonts.AlertDialogCustomFont

data class AlertDialogModel(
  var isShown: Boolean = false,
  var title: AlertDialogText = AlertDialogText.DEFAULT,
  var message: AlertDialogText = AlertDialogText.DEFAULT,
  val positiveAction: AlertDialogActionModel? = null,
  val negativeAction: AlertDialogActionModel? = null
) {

  /**
   * Shows the model as a dialog: its title and message where set, and a button for each action,
   * which closes the dialog and runs the action's callback.
   */
  fun showDialog(context: Context): AlertDialog {
    val builder = AlertDialogCustomFont.Builder(context)
    if (!title.isEmpty()) builder.setTitle(title.getString(context))
    if (!message.isEmpty()) builder.setMessage(message.getString(context))
    positiveAction?.let { action -> builder.setPositiveButton(action.text.getString(context)) { _, _ -> action.callback() } }
    negativeAction?.let { action -> builder.setNegativeButton(action.text.getString(context)) { _, _ -> action.callback() } }
    isShown = true
    return builder.show()
  }

  companion object {
    /**
     * Hidden dialog with empty title and message and no buttons.
     */
    val DEFAULT = AlertDialogModel()
  }
}
