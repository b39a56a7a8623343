package com.common.models

data class AlertDialogModel(
  var isShown: Boolean = false,
  var title: AlertDialogText = AlertDialogText.DEFAULT,
  var message: AlertDialogText = AlertDialogText.DEFAULT,
  val positiveAction: AlertDialogActionModel? = null,
  val negativeAction: AlertDialogActionModel? = null
) {

  companion object {
    /**
     * Hidden dialog with empty title and message and no buttons.
     */
    val DEFAULT = AlertDialogModel()
  }
}
