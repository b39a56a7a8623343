/*
 * Forwards a notification button press to the holder's current listener, passing the button_type
 * string and the call data parsed from the same intent. A null intent, or a holder with no
 * listener, does nothing.
 */
package com.elleria.app.intercom

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.getStringOrThrow
import app.intercom.tasks.VideoContextHolder

class NotificationActionReceiver(val holder: VideoContextHolder) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val buttonType = intent.getStringOrThrow("button_type")
            val intercomData = IntercomUtils.fromIntent(intent)
            holder.listener?.invoke(buttonType, intercomData)
        }
    }
}
