/*
 * Holds dialog text as literal characters or a string resource id, resolved through a Context.
 */
package com.common.models

import android.content.Context
import androidx.annotation.StringRes

data class AlertDialogText(val text: CharSequence?, @StringRes val resId: Int?) {

  companion object {

    val DEFAULT = AlertDialogText(null, null)

    fun from(text: CharSequence) = AlertDialogText(text, null)

    fun from(@StringRes resId: Int) = AlertDialogText(null, resId)
  }

  /**
   * Literal text wins over resId, and with neither set this yields an empty string.
   */
  fun getString(context: Context) =
    text ?: resId?.let { context.getString(it) } ?: ""

  fun isEmpty() =
    text.isNullOrEmpty() && resId == null
}
