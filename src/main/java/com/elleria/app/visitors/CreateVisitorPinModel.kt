/*
 * Parcelable bundle of an optional site, unit and access point plus a time zone string; every
 * field has a default, so it can start empty.
 */
package com.elleria.app.visitors

import android.os.Parcelable
import com.elleria.persistence.Site
import com.elleria.persistence.UnitModel
import com.elleria.persistence.VisitorAccess
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateVisitorPinModel(val site: Site? = null, val unit: UnitModel? = null, val timeZone: String = "", val accessPoint: VisitorAccess.AccessPoint? = null): Parcelable
