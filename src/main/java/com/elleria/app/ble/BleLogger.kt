/*
 * Gives log and error calls that Java can call statically; neither body uses its arguments.
 */
package com.elleria.app.ble

import kotlin.jvm.JvmStatic

object BleLogger {
    @JvmStatic
    fun log(msg: String) {
    }

    @JvmStatic
    fun err(msg: String, t: Throwable? = null) {
    }
}
