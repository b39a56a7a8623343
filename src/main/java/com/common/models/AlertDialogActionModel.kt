/*
 * Holds a button label, the OK string by default, and its click callback.
 */
package com.common.models

import com.elleria.app.R

data class AlertDialogActionModel(
  var text: AlertDialogText = AlertDialogText.from(R.string.ok_button_text),
  var callback: () -> Unit = { }
)
