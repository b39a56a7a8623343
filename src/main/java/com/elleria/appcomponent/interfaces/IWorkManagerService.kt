/*
 * Requests an FCM token upload, with the token optional and null by default, and can cancel all
 * work.
 */
package com.elleria.appcomponent.interfaces

interface IWorkManagerService {
    fun uploadFCMToken(token: String? = null)
    fun cancelAllWork()
}
