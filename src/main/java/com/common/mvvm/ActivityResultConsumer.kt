/*
 * Lets a fragment claim an activity result; returning true stops further handling.
 */
package com.common.mvvm

import android.content.Intent

interface ActivityResultConsumer {
    fun isActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
