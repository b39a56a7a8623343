/*
 * Turns the data map of a push that ends a ringing call into InactiveCallData, and never throws on
 * a missing key.
 */
package com.elleria.app.intercom

import com.elleria.appcomponent.interfaces.model.InactiveCallData

/**
 * Reads an END_CALL or ANSWERED_CALL push. The call id is the room sid of the START_CALL push.
 */
object InactiveCallMapper {

    /**
     * logNoKeyFun runs once for each absent key, so a map missing all six keys reports six times.
     * A value that is present but empty is kept as it is and is not reported.
     */
    fun notificationToModel(
            map: Map<String, String>,
            logNoKeyFun: (String) -> Unit
    ): InactiveCallData {
        // A missing key is reported through logNoKeyFun, then defaulted: ids to "0", text to "".
        // An empty id makes the caller drop the push.
        return InactiveCallData(
                id = map["room_sid"] ?: logNoKeyFun("room_sid").let { "" },
                status = map["status"] ?: logNoKeyFun("status").let { "" },
                accessPointId = map["access_point_id"] ?: logNoKeyFun("access_point_id").let { "0" },
                accessPointName = map["access_point_name"] ?: logNoKeyFun("access_point_name").let { "" },
                siteName = map["site_name"] ?: logNoKeyFun("site_name").let { "" },
                visitorPhotoUrl = map["visitor_photo_url"] ?: logNoKeyFun("visitor_photo_url").let { "" }
        )
    }
}
