/*
 * Records whether an unlock succeeded, how long it took and its date.
 */
package com.elleria.persistence

import java.util.Date

data class UnlockRecord(
        val isSuccessful: Boolean,
        val duration: Float,
        val date: Date)
