package com.elleria.app.overview

import com.elleria.app.intercom.IntercomUtils
import com.elleria.appcomponent.interfaces.model.InactiveCallData

/**
 * With id as the only constructor property, equality and hashCode depend only on id. The id is
 * the missed call's payload (InactiveCallData JSON); name is its access point's name.
 */
data class HistoryData(val id: String) {
    val name: String? get() = IntercomUtils.Gson.fromJson(id, InactiveCallData::class.java).accessPointName
}
