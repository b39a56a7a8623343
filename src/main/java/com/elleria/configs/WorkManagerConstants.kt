/*
 * Settings for FCM token registration work: a retry cap of three and a key name for the token.
 */
package com.elleria.configs

object WorkManagerConstants {
    const val FCM_REGISTRATION_MAX_RETRY_COUNT = 3
    const val FCM_TOKEN_KEY = "fcm_token_key"
}
