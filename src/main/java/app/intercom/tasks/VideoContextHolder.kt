/*
 * Pairs a Context with an optional, replaceable UiActionHandler listener.
 */
package app.intercom.tasks

import android.content.Context
import app.callbacks3.UiActionHandler

class VideoContextHolder(val context: Context) {
  var listener: UiActionHandler? = null
}
