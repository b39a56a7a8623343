/*
 * Parcelable unit record with a name, a description, an id and the id of its site.
 */
package com.elleria.persistence

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class UnitModel(
        val name: String,
        val description: String,
        val id: Long,
        val siteId:Long
) : Parcelable
