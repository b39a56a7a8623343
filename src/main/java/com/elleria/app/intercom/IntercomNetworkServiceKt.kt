/*
 * Converts intercom API responses into provider-specific IntercomData and converts a call back
 * into the answer request DTO.
 */
@file:JvmName("IntercomNetworkServiceKt")

package com.elleria.app.intercom

import com.elleria.app.api.AnswerVideoCallRequestDTO
import com.elleria.app.intercom.twilio.TwilioData
import com.elleria.app.intercom.vonage.VonageData
import com.elleria.appcomponent.interfaces.model.IntercomData
import okhttp3.ResponseBody
import org.json.JSONObject

internal fun ResponseBody.parseIntercomData(
    accessPointId: String,
    workspaceId: Long,
    fallbackTwilioRoomSid: String?,
    fallbackTwilioRoomName: String?,
    siteId: String,
    siteName: String,
    accessPointName: String,
    visitorPhotoUrl: String
): IntercomData {
    // string() consumes the body, so a response can be parsed only once; a missing data object or
    // required key throws JSONException.
    val json = JSONObject(this.string()).getJSONObject("data")

    // A missing call_provider defaults to Twilio, and any value other than exactly "VONAGE" also
    // takes the Twilio branch.
    val provider = json.optString("call_provider", "TWILIO")

    return if (provider == "VONAGE") {
        // Prefers room_id and falls back to room_sid; the session id also serves as the name.
        val sessionId = if (json.has("room_id")) {
            json.getString("room_id")
        } else {
            json.getString("room_sid")
        }
        VonageData(
            token = json.getString("join_token"),
            sessionId = sessionId,
            name = sessionId,
            apiKey = json.getString("vonage_app_id"),
            siteId = siteId,
            siteName = siteName,
            accessPointId = accessPointId,
            accessPointName = accessPointName,
            visitorPhotoUrl = visitorPhotoUrl,
            status = json.getString("status"),
            workspaceId = workspaceId
        )
    } else {
        // Non-null fallbacks win over the response, so toData keeps the existing room sid and name
        // while startVideoCall reads both from the JSON.
        TwilioData(
            roomSid = fallbackTwilioRoomSid ?: json.getString("room_sid"),
            roomName = fallbackTwilioRoomName ?: json.getString("room_name"),
            token = json.getString("access_token"),
            siteId = siteId,
            siteName = siteName,
            accessPointId = accessPointId,
            accessPointName = accessPointName,
            visitorPhotoUrl = visitorPhotoUrl,
            workspaceId = workspaceId,
            status = json.getString("status")
        )
    }
}

/**
 * For Twilio the existing id and name are kept; Vonage still reads its session, token and key from
 * the response.
 */
internal fun ResponseBody.toData(data: IntercomData): IntercomData =
    parseIntercomData(
        data.accessPointId,
        data.workspaceId,
        data.id,
        data.name,
        data.siteId,
        data.siteName,
        data.accessPointName,
        data.visitorPhotoUrl
    )

internal fun IntercomData.toDto(): AnswerVideoCallRequestDTO =
    AnswerVideoCallRequestDTO(id, name, accessPointId)
