package com.elleria.app.overview

import com.elleria.app.intercom.IntercomUtils
import com.elleria.appcomponent.interfaces.model.InactiveCallData

/**
 * A missed call opened from its notification, built from the call's payload (InactiveCallData
 * JSON): id is the call's room (the records' roomId), name its access point's name.
 */
data class HistoryData(val payload: String) {
    private val call get() = IntercomUtils.Gson.fromJson(payload, InactiveCallData::class.java)
    val id: String get() = call.id
    val name: String? get() = call.accessPointName
}
