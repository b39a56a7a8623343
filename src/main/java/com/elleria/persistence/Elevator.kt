package com.elleria.persistence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable elevator record with an optional description, so it can pass through Android bundles.
 */
@Parcelize data class Elevator(val desc: String? = null, val id: Long, val name: String) : Parcelable
