package android.content

import android.content.pm.PackageManager
import android.os.Build
import java.io.Serializable

/**
 * @see [getEnumExtra]
 */
fun Intent.putEnumExtra(key: String, enum: Enum<*>): Intent {
    putExtra(key, enum)
    return this
}

/**
 * Tries to retrieve a serializable value. If the key does not exist, returns [default].
 * This only works correctly for enum constants.
 *
 * @see [putEnumExtra]
 */
fun <T : Enum<*>> Intent.getEnumExtra(key: String, default: T): T {
    return if (hasExtra(key)) {
        // The runtime class of default is the expected type, so the stored value must be an
        // instance of that class.
        getSerializableCompatExtra(key, default::class.java) as T
    } else {
        default
    }
}

/**
 * A missing key throws; defaultValue is returned only when the stored extra is not a Long.
 */
fun Intent.getLongOrThrow(key: String, defaultValue: Long = -1L): Long {
    return if (hasExtra(key)) {
        getLongExtra(key, defaultValue)
    } else {
        throw IllegalArgumentException("intent doesn't have a \"$key\" key")
    }
}

fun Intent.getBooleanOrThrow(key: String, defaultValue: Boolean = false): Boolean {
    return if (hasExtra(key)) {
        getBooleanExtra(key, defaultValue)
    } else {
        throw IllegalArgumentException("intent doesn't have a \"$key\" key")
    }
}

fun Intent.getStringOrThrow(key: String): String {
    return if (hasExtra(key)) {
        // The double-bang throws when the key holds null or a non-String value.
        getStringExtra(key)!!
    } else {
        throw IllegalArgumentException("intent doesn't have a \"$key\" key")
    }
}

/**
 * Provides platform-independent way to retrieve serializable extra value.
 */
fun <T : Serializable> Intent.getSerializableCompatExtra(name: String, clazz: Class<T>): T? {
    // API 33 adds the type-checked getter; older versions use the untyped one with a safe cast.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, clazz)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(name) as? T
    }
}

/**
 * Verifies an intent
 */
fun Intent.isSafeIntent(ctx: Context) =
    ctx.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
