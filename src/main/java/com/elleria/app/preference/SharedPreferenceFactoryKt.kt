/*
 * Writes an untyped value under its matching typed setter, and copies a single key between stores
 * only when the source holds it.
 */
@file:JvmName("SharedPreferenceFactoryKt")

package com.elleria.app.preference

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SharedPreferences.putValue(key: String, value: Any?): Unit =
    when (value) {
        // A null value is passed to putString, which Android treats as removing the key. Each call
        // opens and applies its own edit.
        null, is String -> edit { putString(key, value as String?) }
        is Int -> edit { putInt(key, value) }
        is Boolean -> edit { putBoolean(key, value) }
        is Float -> edit { putFloat(key, value) }
        is Long -> edit { putLong(key, value) }
        else -> throw UnsupportedOperationException("Unsupported type=${value?.javaClass}")
    }

/**
 * Because the value goes through putValue, a stored type putValue does not handle throws
 * UnsupportedOperationException.
 */
fun SharedPreferences.copyToIfExist(key: String, dest: SharedPreferences) {
    if (contains(key)) {
        dest.putValue(key, all[key])
    }
}
