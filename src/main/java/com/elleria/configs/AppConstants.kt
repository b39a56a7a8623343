/*
 * Holds app-wide fixed values: request codes, API keys and status strings, paging defaults, date
 * patterns, health-check settings, and the IDs, channels and payload keys used for notifications
 * and FCM messages. Everything except the day-of-week array is a compile-time constant, inlined at
 * each use.
 */
package com.elleria.configs

import java.util.Calendar

object AppConstants {
    const val APP_TYPE = "employee_app"
    const val DEVICE_TYPE = "android"

    const val SUCCESS = "SUCCESS"
    const val FAILURE = "FAILURE"
    const val STATUS_KEY = "status"

    /**
     * Distinct request codes, so a returned result can be matched to the request that started it.
     */
    const val GALLERY_REQ = 1
    const val CAMERA_REQ = 2
    const val ENABLE_GPS_REQ = 3

    const val ID = "id"
    const val DATA = "data"

    const val POLICY_TYPE_TERMS = "TERMS_OF_USE"
    const val POLICY_TYPE_APP_USAGE = "APP_USAGE"

    /**
     * Paging starts from page one, twenty items at a time.
     */
    const val ITEMS_PER_PAGE = 20
    const val DEFAULT_PAGE = 1

    const val FRONT = "front"
    const val LEFT = "left"
    const val RIGHT = "RIGHT"

    const val contactSupportEmailAddress = "support@app.example"

    const val UNKNOWN_ERROR_MSG = "Something went wrong. Please contact with Acme Support."
    /**
     * Matches the HTTP Forbidden status code.
     */
    const val ERROR_CODE_INVALID_USER = 403

    const val ALL_DONE = "all_done"

    const val UPDATE_ACTION_ADD = "Add"
    const val UPDATE_ACTION_REMOVE = "Remove"

    /**
     * In these date patterns the quoted 'GMT' and 'T' are literal text, not read as pattern
     * letters.
     */
    const val BACKEND_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"
    const val LOGS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * Despite the name, this pattern also gives a 12-hour clock time with an AM/PM marker.
     */
    const val DD_MM_YY = "dd MMM yy hh:mm a"

    const val DEVICE_TYPE_TAB = "android_tab"
    const val USER_PROFILE_ADMIN = "admin"
    const val USER_TYPE_RESIDENT = "resident"
    const val USER_TYPE_VISITOR = "visitor"

    /**
     * Given in degrees Fahrenheit, as a Float.
     */
    const val HEALTHY_BODY_TEMPERATURE_IN_FAHRENHEIT = 97.88f
    const val DEFAULT_HEALTH_CHECK_HOUR = 7
    /**
     * Holds Calendar.DAY_OF_WEEK values; it is a plain val because arrays can't be const, so
     * callers can still change the array's contents.
     */
    val HEALTH_CHECK_EXCLUDE_CALENDAR_DAY_OF_WEEKS =
        arrayOf(Calendar.SUNDAY, Calendar.SATURDAY)


    // Notification IDs
    const val TEMPERATURE_CHECK_NOTIFICATION_ID = 1001
    /**
     * Posting a notification with an ID already in use replaces the shown one, so these values
     * must stay distinct from one another.
     */
    const val INTERCOM_CALL_REQUEST_NOTIFICATION_ID = 1002
    const val INTERCOM_ON_CALL_NOTIFICATION_ID = 1004
    const val HEALTH_CHECK_REMINDER_CODE = 1005
    const val APP_UPDATE_CODE = 1006
    const val INTERCOM_MISSED_CALL_NOTIFICATION_ID = 1008
    const val ACCESS_NOTIFICATION_ID = 1010

    // Notification Channels
    const val TEMPERATURE_CHECK_NOTIFICATION_CHANNEL_ID = "temperature_check_channel"
    const val TEMPERATURE_CHECK_NOTIFICATION_CHANNEL_NAME = "Temperature check reminder"

    const val INTERCOM_CALL_REQUEST_CHANNEL_ID = "incoming_call_request"

    const val INTERCOM_ON_CALL_CHANNEL_ID = "intercom_on_call"
    const val INTERCOM_MISSED_CALL_CHANNEL_ID = "intercom_missed_call"

    const val ACCESS_NOTIFICATION_CHANNEL_ID = "elleria_access_notification"
    const val ACCESS_NOTIFICATION_CHANNEL_NAME = "Acme Access Notification"

    // Notification params
    const val ACCESS_POINT_NAME_KEY = "access_point_name"
    const val ACCESS_POINT_ID_KEY = "access_point_id"
    const val COMPANY_ID_KEY = "company_id"
    const val SITE_ID_KEY = "site_id"
    const val SITE_NAME_KEY = "site_name"
    const val ROOM_NAME_KEY = "room_name"
    const val ROOM_SID_KEY = "room_sid"

    const val NOTIFICATION_TIMESTAMP = "notification_timestamp"
    const val VISITOR_PHOTO_URL_KEY = "visitor_photo_url"

    // FCM Payload values
    const val DEFAULT_APP_VERSION_STALENESS_MAX_DAYS = 2

    const val FCM_TYPE_KEY = "type"
    /**
     * Values of the type field in an FCM payload, read through FCM_TYPE_KEY.
     */
    const val FCM_TYPE_START_CALL = "START_CALL"
    const val FCM_TYPE_END_CALL = "END_CALL"
    const val FCM_TYPE_ANSWERED_CALL = "ANSWERED_CALL"
    const val STATUS_MISSED = "missed"

    /**
     * Shares its string with FCM_TYPE_ANSWERED_CALL, so comparing against either gives the same
     * result.
     */
    const val CALL_TYPE_ANSWERED = "ANSWERED_CALL"
    const val CALL_TYPE_MISSED = "MISSED_CALL"

    const val ANNOUNCEMENT_TYPE = "announcement"

    const val NOTIFICATION_CATEGORY = "category"

    const val DEFAULT_CALL_START_TIME_THRESHOLD = 60L

    const val BATTERY_OPTIMIZATION_WEB_URL =
        "https://support.app.example/hc/en-us/articles/20536339690381-Prechecks-if-the-User-is-not-receiving-intercom-calls-on-Andriod-device"

    const val EXTRA_SSO_WORKSPACE_NAME = "extra_sso_workspace_name"
}
