package android.os

/**
 * @see [getEnumExtra]
 */
fun Bundle.putEnumExtra(key: String, enum: Enum<*>) {
    putSerializable(key, enum)
}

/**
 * Tries to retrieve a serializable value. If the key does not exist, returns [default].
 * This only works correctly for enum constants.
 *
 * @see [putEnumExtra]
 */
fun <T : Enum<*>> Bundle.getEnumExtra(key: String, default: T): T {
    return if (containsKey(key)) {
        // The cast checks only for an enum here; a different enum type fails where the caller uses
        // the result.
        getSerializable(key) as T
    } else {
        default
    }
}

fun Bundle.getLongOrThrow(key: String, defaultValue: Long = -1L): Long {
    return if (containsKey(key)) {
        getLong(key, defaultValue)
    } else {
        throw IllegalArgumentException("intent doesn't have a \"$key\" key")
    }
}

fun Bundle.getBooleanOrThrow(key: String, defaultValue: Boolean = false): Boolean {
    return if (containsKey(key)) {
        getBoolean(key, defaultValue)
    } else {
        throw IllegalArgumentException("intent doesn't have a \"$key\" key")
    }
}

fun Bundle.getStringOrThrow(key: String): String {
    return if (containsKey(key)) {
        // The double-bang throws when the key maps to null or a non-String value.
        getString(key)!!
    } else {
        throw IllegalArgumentException("bundle doesn't have a \"$key\" key")
    }
}

/**
 * Gets a parcelable out of the bundle, compatibly with API 33+
 */
fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? {
    // Before API 33 the cast is unchecked, so a wrong clazz is not detected here.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getParcelable<Parcelable>(key) as T?
    }
}
