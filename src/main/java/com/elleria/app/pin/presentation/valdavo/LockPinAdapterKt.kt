/*
 * Holds a single top-level constant, DEFAULT_PIN, whose value is zero.
 */
package com.elleria.app.pin.presentation.valdavo

const val DEFAULT_PIN = 0
