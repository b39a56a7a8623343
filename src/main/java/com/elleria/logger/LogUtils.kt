/*
 * Provides one logging function that accepts a message and does nothing with it.
 */
package com.elleria.logger

object LogUtils {

    fun printLog(log: String) {
    }
}
