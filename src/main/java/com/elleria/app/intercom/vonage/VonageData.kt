/*
 * Holds one Vonage intercom session's details, filled by VonageMapper and read by VonageFactory;
 * name, token and the generic fields are supplied directly.
 */
package com.elleria.app.intercom.vonage

import com.elleria.appcomponent.interfaces.model.IntercomData

data class VonageData(
        override val token: String = "",
        val sessionId: String,
        override val name: String,
        val apiKey: String,
        override val siteId: String,
        override val siteName: String,
        override val accessPointId: String,
        override val accessPointName: String,
        override val visitorPhotoUrl: String,
        override val status: String,
        override val workspaceId: Long
) : IntercomData(VONAGE) {

    /**
     * id is fixed at construction from sessionId.
     */
    override val id: String = sessionId
}
