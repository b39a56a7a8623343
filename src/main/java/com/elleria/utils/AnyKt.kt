/*
 * Extensions for a null fallback and a hex identity-hash string.
 */
@file:JvmName("AnyKt")

package com.elleria.utils

inline fun <T> T?.ifNull(block: () -> T): T {
    return if (this == null) block() else this
}

fun Any.ptrAddress(): String {
    return "0x${Integer.toHexString(System.identityHashCode(this))}"
}
