/*
 * Shared keys for intent extras, notification fields and the close broadcast action, plus the
 * default ringing timeout in seconds.
 */
package com.elleria.app.intercom

object IntercomConstants {
    const val TAG = "Intercom"
    const val DATA = "payload_data"
    const val TYPE = "type"

    const val NOTIFICATION_BODY = "notification_body"
    const val NOTIFICATION_TITLE = "notification_title"

    /**
     * Action of the broadcast that IntercomManager.cancelCall sends to this app's own package.
     */
    const val CLOSE_ACTION = "Intercom.CLOSE"

    const val BUTTON_TYPE_ARG = "button_type"
    const val BUTTON_UNLOCK = "unlock"
    const val BUTTON_DECLINE = "decline"

    const val START_ANSWER_TIME_MS = "start_answer_time"

    const val AUTO_ANSWER = "auto_answer"
    const val NOTIFICATION_ACTION_BUTTON_CLICKED = "intercom_notification_action_button_clicked"

    const val DEFAULT_RINGING_TIMEOUT_SECONDS = 30L
}
