/*
 * Holds a top-level constant that Java reaches through the class BleConnectionKt.
 */
@file:JvmName("BleConnectionKt")

package com.elleria.app.ble.refactoring

const val END_OF_MSG_MARKER = "+++]!>"
