/*
 * Extensions for string lookup through a ViewBinding's root context, verbose logs tagged with the
 * receiver's class name, and null checks where null is neither true nor false.
 */
package com.elleria.utils.uiutils.extension

import android.util.Log
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding

fun ViewBinding.getString(@StringRes id: Int): String {
    // Any failure during the lookup is swallowed and the default is returned.
    return runCatching { root.context.getString(id) }
        .getOrDefault("")
}

fun Any.showVLog(log: String) = Log.v(this::class.java.simpleName, log)

fun Any?.isNull(): Boolean {
    return this == null
}

fun Any?.notNull(): Boolean {
    return !isNull()
}

fun Boolean?.isFalse(): Boolean {
    return this == false
}

fun Boolean?.isTrue(): Boolean {
    return this == true
}
