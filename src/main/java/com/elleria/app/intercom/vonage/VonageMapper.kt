/*
 * Turns a notification's string map into VonageData, reporting each absent key through a
 * caller-supplied callback and substituting a default.
 */
package com.elleria.app.intercom.vonage

import com.elleria.appcomponent.interfaces.model.IntercomData

object VonageMapper {

    fun notificationToModel(
            map: Map<String, String>,
            logNoKeyFun: (String) -> Unit
    ): IntercomData {
        // Reads the same room_sid and room_name keys as TwilioMapper but stores them as sessionId
        // and name, and also takes token from join_token and apiKey from vonage_app_id. A missing
        // key calls logNoKeyFun and then yields "" or "0". A missing status falls back to ""
        // without a callback. A non-numeric company_id throws NumberFormatException, while a
        // missing one gives workspaceId 0.
        return VonageData(
                token = map["join_token"] ?: logNoKeyFun("join_token").let { "" },
                sessionId = map["room_sid"] ?: logNoKeyFun("room_sid").let { "" },
                name = map["room_name"] ?: logNoKeyFun("room_name").let { "" },
                apiKey = map["vonage_app_id"] ?: logNoKeyFun("vonage_app_id").let { "" },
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
