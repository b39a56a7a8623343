/*
 * Request body for creating a visitor pass, where times, timezone, floors, visitor details and
 * notes are nullable, and the last four fields default to null so callers may leave them out.
 */
package com.elleria.app.api

data class VisitorAccessCreateDTO(
    val pass_type: String,
    val pass_name: String,
    val description: String,
    val start_date_time: Long?,
    val end_date_time: Long?,
    val access_point_ids: List<Long>,
    val site_ids: List<Long>,
    val floor_ids: List<Long>?,
    val timezone: String?,
    val visitor_email: String?,
    val visitor_name: String?,
    val notes: String?,
    val send_email: Boolean,
    val receive_usage_notification: Boolean,
    val unit_ids: List<Long>? = null,
    val pin: String? = null,
    val schedule_details: List<ScheduleDetailsDTO>? = null,
    val access_type: String? = null
)
