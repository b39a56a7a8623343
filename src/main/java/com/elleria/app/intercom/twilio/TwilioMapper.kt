/*
 * Turns a notification's string map into TwilioData, reporting each absent key through a
 * caller-supplied callback and substituting a default.
 */
package com.elleria.app.intercom.twilio

import com.elleria.appcomponent.interfaces.model.IntercomData

object TwilioMapper {

    fun notificationToModel(
            map: Map<String, String>,
            logNoKeyFun: (String) -> Unit
    ): IntercomData {
        // A missing key calls logNoKeyFun with its name and then yields "" or, for ids, "0". A
        // missing status falls back to "" without a callback, and the token keeps its default "".
        // A non-numeric company_id throws NumberFormatException; for example, a missing company_id
        // gives workspaceId 0.
        return TwilioData(
                roomSid = map["room_sid"] ?: logNoKeyFun("room_sid").let { "" },
                roomName = map["room_name"] ?: logNoKeyFun("room_name").let { "" },
                accessPointId = map["access_point_id"] ?: logNoKeyFun("access_point_id").let { "0" },
                accessPointName = map["access_point_name"] ?: logNoKeyFun("access_point_name").let { "" },
                visitorPhotoUrl = map["visitor_photo_url"] ?: logNoKeyFun("visitor_photo_url").let { "" },
                siteId = map["site_id"] ?: logNoKeyFun("site_id").let { "0" },
                siteName = map["site_name"] ?: logNoKeyFun("site_name").let { "" },
                status = map["status"] ?: "",
                workspaceId = map["company_id"]?.toLong() ?: logNoKeyFun("company_id").let { "0".toLong() }
        )
    }
}
