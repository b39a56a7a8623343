/*
 * Describes a parcelable site with id, name, and optional address and timezone.
 */
package com.elleria.persistence

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Site(
	val id: Long,
	val name: String,
	val address: String? = "",
	val timezone: String? = null
): Parcelable
