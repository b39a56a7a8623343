/*
 * Describes one visitor pass as an immutable data class: the visitor, its start and end times,
 * status, PIN, the access points, floors, sites and units it covers, and schedule details keyed by
 * string.
 */
package com.elleria.app.api

/**
 * Only units, access_type and schedule_details have defaults, so every other field must be passed
 * in.
 */
data class VisitorAccessDTO(
    val access_points: List<VisitorAccessPointDTO>?,
    val company_id: Long,
    val updated_at: String,
    val description: String,
    val end_date_time: String?,
    val id: Long,
    val pass_name: String,
    val pass_type: String,
    val pin: String?,
    val floors: List<VisitorFloorDTO>?,
    val sites: List<VisitorSiteDTO>?,
    val timezone: String,
    val start_date_time: String?,
    val status: String,
    val creator_id: Long,
    val visitor_email: String,
    val visitor_name: String,
    val notes: String,
    val send_email: Boolean,
    val receive_usage_notification: Boolean,
    val units: List<VisitorAccessUnitDTO>? = null,
    val is_editable: Boolean,
    val access_type: String? = null,
    val schedule_details: HashMap<String, ScheduleDetailsDTO>? = null
)
