/*
 * Holds one inactive call's identifiers, access point, site and visitor photo, and flags missed
 * calls.
 */
package com.elleria.appcomponent.interfaces.model

data class InactiveCallData(val id: String,
    val status: String,
    val accessPointId: String,
    val accessPointName: String,
    val siteName: String,
    val visitorPhotoUrl: String){

    companion object {
        const val MISSED_CALL_STATUS = "missed"
    }

    /**
     * The match is case-sensitive, so a status of "Missed" does not count as missed.
     */
    val isMissed: Boolean
    get() = MISSED_CALL_STATUS == status
}
