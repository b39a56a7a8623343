/*
 * A Parcelable announcement model generated by @Parcelize; isNew, dateFormatted and site are var,
 * so they can change after construction.
 */
package com.elleria.app.announcement.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Announcement(
        val id: Long,
        val date: Long,
        val title: String,
        val body: String,
        var isNew: Boolean,
        var dateFormatted: String? = null,
        val type: String,
        var site: String
) : Parcelable
