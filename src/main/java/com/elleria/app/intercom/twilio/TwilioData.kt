/*
 * Holds one Twilio intercom call's details, filled by TwilioMapper and read by TwilioFactory,
 * exposing room fields under IntercomData's generic names.
 */
package com.elleria.app.intercom.twilio

import com.elleria.appcomponent.interfaces.model.IntercomData

data class TwilioData(
        val roomSid: String,
        val roomName: String,
        override val token: String = "",
        override val siteId: String,
        override val siteName: String,
        override val accessPointId: String,
        override val accessPointName: String,
        override val visitorPhotoUrl: String,
        override val status: String,
        override val workspaceId: Long
) : IntercomData(TWILIO) {

    /**
     * id and name are fixed at construction from roomSid and roomName.
     */
    override val id: String = roomSid

    override val name: String = roomName
}
