// Stand-in for the maker's REST backend, which can't be had: doors (access points), units and their
// locks, remote unlocks, live view, floors, time zones, the video intercom and the history feeds.
package com.elleria.backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal fun slotJson(slot: Slot) = mapOf(
    "start_hour" to slot.startHour, "start_minutes" to slot.startMinutes, "end_hour" to slot.endHour, "end_minutes" to slot.endMinutes,
)

internal fun scheduleDaysJson(days: Map<String, List<Slot>>) =
    BackendState.WEEKDAYS.associateWith { day -> days[day]?.let { mapOf("slots" to it.map(::slotJson)) } }

internal fun BackendState.doorJson(door: Door): Map<String, Any?> {
    val site = site(door.siteId)!!
    fun onOff(on: Boolean) = if (on) "on" else "off"
    return mapOf(
        "company_id" to site.workspaceId, "description" to door.description, "id" to door.id, "short_name" to door.shortName,
        "has_stid_reader" to door.hasStidReader,
        "settings" to mapOf("enable_face_recognition" to onOff(door.faceRecognition), "enable_visitor_enter_pin" to onOff(door.visitorEnterPin)),
        "address" to site.address, "remote_unlock" to door.remoteUnlock, "color" to door.color, "site_id" to site.id, "site_name" to site.name,
        "is_live_view_and_call_back" to door.liveViewAndCallBack, "last_live_view_updated_at" to BackendState.iso(door.lastLiveViewUpdatedAt),
        "photo_path" to door.photoPath,
        "user_groups_with_schedule" to door.schedules.map {
            mapOf("schedule" to mapOf(
                "id" to it.id, "schedule_desc" to it.desc, "schedule_name" to it.name,
                "standard_schedule" to scheduleDaysJson(it.days), "timezone" to it.timezone,
            ))
        },
        "status" to door.status, "lock_status" to door.lockStatus, "timezone" to site.timezone,
    )
}

internal fun BackendState.unitJson(unit: Apartment): Map<String, Any?> {
    val site = site(unit.siteId)!!
    return mapOf(
        "company_id" to site.workspaceId, "description" to unit.description, "id" to unit.id, "name" to unit.name,
        "site" to mapOf("address" to site.address, "id" to site.id, "name" to site.name, "timezone" to site.timezone),
        "color" to unit.color, "status" to unit.status,
        "locks" to smartLocks.filter { it.apartmentId == unit.id }.map { mapOf("id" to it.id, "name" to it.name, "type" to it.type, "status" to it.status) },
    )
}

private fun Call.usableDoor(id: Long?): Door {
    val door = id?.let(state::door)
    if (door == null || state.workspaceOf(door) != user.workspaceId) throw ApiError(404, "There is no door $id")
    if (!state.canUse(user, door)) throw ApiError(403, "You have no access to ${door.shortName}")
    return door
}

private fun Call.checkWorkspace(companyId: Long?) {
    if (companyId != null && companyId != user.workspaceId) throw ApiError(403, "You are not signed in to workspace $companyId")
}

/** Opens a door for the signed-in user if its schedules let them in now, and records the attempt. */
private fun Call.unlockDoor(door: Door, type: String, sessionId: String?) {
    if (door.status != "online") throw ApiError(503, "${door.shortName} is offline")
    if (door.schedules.isNotEmpty() && door.schedules.none { it.allows(state.now()) }) {
        state.record(user.workspaceId, user, door, null, type, "Denied")
        throw ApiError(403, "Your access schedule does not open ${door.shortName} now")
    }
    // With health checks on, only a passed check of the current period opens doors.
    if (workspace.healthCheckEnabled && !state.passedHealthCheck(user, workspace)) {
        state.record(user.workspaceId, user, door, null, type, "Denied")
        throw ApiError(403, "Complete your health check to open ${door.shortName}")
    }
    state.record(user.workspaceId, user, door, null, type, "Granted")
    state.remoteUnlocks += RemoteUnlock(user.id, door.id, null, sessionId, state.now())
}

/** A token for the video room, signed with the workspace's secret. */
private fun Call.videoToken(call: IntercomCall): String {
    val encoder = Base64.getUrlEncoder().withoutPadding()
    val head = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
    val body = encoder.encodeToString("""{"sub":"${user.id}","room":"${call.roomName}","iat":${state.now().epochSecond}}""".toByteArray())
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(workspace.secret.toByteArray(), "HmacSHA256")) }
    return "$head.$body." + encoder.encodeToString(mac.doFinal("$head.$body".toByteArray()))
}

/** The call as the app parses it by hand: Twilio needs the room and an access token, Vonage a session and a join token. */
private fun Call.callJson(call: IntercomCall): Map<String, Any?> {
    val data = mutableMapOf<String, Any?>("call_provider" to call.provider, "status" to call.status, "room_sid" to call.roomSid, "room_name" to call.roomName)
    if (call.provider == "VONAGE") {
        data["room_id"] = call.roomSid
        data["join_token"] = call.joinToken
        data["vonage_app_id"] = "app-" + user.workspaceId
    } else {
        data["access_token"] = videoToken(call)
    }
    return mapOf("data" to data)
}

/** The call named by the answer/unlock body; its keys are those of AnswerVideoCallRequestDTO. */
private fun Call.namedCall(): IntercomCall {
    val roomSid = json().str("room_sid")
    val call = state.calls.firstOrNull { it.roomSid == roomSid } ?: throw ApiError(404, "There is no call $roomSid")
    usableDoor(call.doorId)
    return call
}

/** gt_created_date is a day (yyyy-MM-dd) or a time in the backend's format; only later records pass. */
private fun Call.createdAfter(): Instant? = query("gt_created_date")?.takeIf { it.isNotBlank() }?.let { text ->
    runCatching { LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant() }.getOrNull()
        ?: runCatching { Instant.from(java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.parse(text)) }.getOrNull()
        ?: throw ApiError(400, "gt_created_date must be a date like 2024-06-30")
}

internal fun BackendServer.accessRoutes() {

    // Doors of the workspace that the user may open; paged when per_page is given.
    get("api/v1/access-points") {
        checkWorkspace(queryLong("company_id"))
        val id = queryLong("access_point_id")
        val doors = if (id != null) listOf(usableDoor(id)) else state.doorsOf(user)
        val page = paged(doors, defaultPerPage = null)
        mapOf("data" to mapOf("access_points" to page.items.map { state.doorJson(it) }), "doorResponseMetadata" to page.meta())
    }

    post("api/v1/access_point/remote_unlock") {
        val body = json()
        val door = usableDoor(body.longOrNull("access_point_id"))
        if (!door.remoteUnlock) throw ApiError(403, "${door.shortName} can't be opened remotely")
        unlockDoor(door, "Remote Unlock", body.strOrNull("session_id"))
        envelope("${door.shortName} unlocked")
    }

    // Asks the door's camera for a new picture: the door's live-view time moves on.
    get("api/v1/live-view/{id}/request") {
        val door = usableDoor(pathLong(0))
        if (!door.liveViewAndCallBack) throw ApiError(403, "${door.shortName} has no live view")
        door.lastLiveViewUpdatedAt = state.now()
        mapOf("data" to mapOf("msg" to "Live view requested"))
    }

    // Units of the workspace; my_units=1 keeps the user's own, lobby=1 the shared ones, site_id narrows by site.
    get("api/v1/units") {
        checkWorkspace(queryLong("company_id"))
        val siteIds = queryLongs("site_id")
        val units = state.units.filter { unit ->
            state.workspaceOf(unit) == user.workspaceId &&
                (query("my_units") != "1" || user.id in unit.memberIds) &&
                (query("lobby") != "1" || unit.lobby) &&
                (siteIds.isEmpty() || unit.siteId in siteIds)
        }
        mapOf("data" to mapOf("unit_list" to units.map { state.unitJson(it) }))
    }

    post("api/v1/smart-locks/remote-unlock") {
        val id = json().longOrNull("lock_id")
        val lock = state.smartLocks.firstOrNull { it.id == id && it.workspaceId == user.workspaceId } ?: throw ApiError(404, "There is no lock $id")
        if (!state.canUse(user, lock)) throw ApiError(403, "You have no access to ${lock.name}")
        if (lock.status != "online") throw ApiError(503, "${lock.name} is offline")
        state.record(user.workspaceId, user, null, lock, "Remote Unlock", "Granted")
        state.remoteUnlocks += RemoteUnlock(user.id, null, lock.id, null, state.now())
        envelope("${lock.name} unlocked")
    }

    get("api/v1/floors") {
        checkWorkspace(queryLong("companyId"))
        val siteIds = queryLongs("site_ids_query")
        val floors = state.floors.filter { state.site(it.siteId)!!.workspaceId == user.workspaceId && (siteIds.isEmpty() || it.siteId in siteIds) }
        mapOf("data" to mapOf("floor_list" to floors.map { floor ->
            val site = state.site(floor.siteId)!!
            mapOf(
                "company_id" to site.workspaceId, "created_at" to BackendState.gmt(floor.createdAt), "desc" to floor.desc,
                "elevators" to floor.elevators.map { mapOf("desc" to it.desc, "id" to it.id, "name" to it.name) },
                "id" to floor.id, "name" to floor.name,
                "site" to mapOf("id" to site.id, "name" to site.name, "address" to site.address),
                "updated_at" to BackendState.gmt(floor.createdAt),
            )
        }))
    }

    get("api/v1/timezones") {
        val now = state.now()
        mapOf("timezones" to ZoneId.getAvailableZoneIds().filter { it.contains('/') && !it.startsWith("Etc/") && !it.startsWith("SystemV/") }
            .sorted().map { id ->
                val zone = ZoneId.of(id)
                mapOf(
                    "abbreviation" to zone.getDisplayName(TextStyle.SHORT, Locale.US), "name" to zone.getDisplayName(TextStyle.FULL, Locale.US),
                    "offset" to zone.rules.getOffset(now).id.replace("Z", "+00:00"), "time_zone" to id,
                )
            })
    }

    // ---- video intercom --------------------------------------------------------------------------

    post("api/v1/intercom/{access_point_id}/call-back") {
        val door = usableDoor(pathParams[0].toLongOrNull())
        if (!door.liveViewAndCallBack) throw ApiError(403, "${door.shortName} has no call-back")
        val call = IntercomCall("RM" + state.randomHex(16), "room-" + state.randomHex(6), door.id, "TWILIO", state.now(), "answered")
        call.answeredBy = user.fullName
        state.calls += call
        callJson(call)
    }

    post("api/v1/intercom/answer_call") {
        val call = namedCall()
        if (call.status != "active") throw ApiError(409, if (call.status == "answered") "${call.answeredBy} already answered this call" else "The call has ended")
        call.status = "answered"
        call.answeredBy = user.fullName
        val door = state.door(call.doorId)!!
        state.users.filter { it.id != user.id && state.canUse(it, door) }.forEach {
            state.pushes += Push(it.id, mapOf(
                "type" to "ANSWERED_CALL", "notification_timestamp" to state.now().epochSecond.toString(), "company_id" to user.workspaceId.toString(),
                "room_sid" to call.roomSid, "status" to call.status, "access_point_id" to door.id.toString(), "access_point_name" to door.shortName,
                "site_name" to state.site(door.siteId)!!.name, "visitor_photo_url" to (call.visitorPhotoUrl ?: ""),
                "message" to "${user.fullName} answered the call at ${door.shortName}",
            ))
        }
        callJson(call)
    }

    get("api/v1/intercom/call_status") {
        val call = state.calls.firstOrNull { it.roomSid == query("room_sid") } ?: throw ApiError(404, "There is no call ${query("room_sid")}")
        usableDoor(call.doorId)
        mapOf("data" to mapOf("is_answered" to (call.answeredBy != null), "status" to call.status))
    }

    post("api/v1/intercom/remote_unlock") {
        val call = namedCall()
        unlockDoor(state.door(call.doorId)!!, "Intercom Unlock", call.roomSid)
        envelope("${state.door(call.doorId)!!.shortName} unlocked")
    }

    get("api/v1/intercom/history") {
        val doorIds = queryLongs("access_point_id")
        val after = createdAfter()
        val calls = state.calls.filter { call ->
            val door = state.door(call.doorId)!!
            state.canUse(user, door) && (doorIds.isEmpty() || door.id in doorIds) && (after == null || call.createdAt.isAfter(after)) &&
                (query("status") == null || call.status == query("status"))
        }.sortedByDescending { it.createdAt }
        val page = paged(calls)
        mapOf("data" to mapOf("call_history" to page.items.map { call ->
            val door = state.door(call.doorId)!!
            mapOf(
                "access_point_name" to door.shortName, "status" to call.status, "visitor_photo_path" to call.visitorPhotoUrl,
                "created_at" to BackendState.gmt(call.createdAt), "site_name" to state.site(door.siteId)!!.name, "room_id" to call.roomSid,
                "access_point_id" to door.id.toString(), "call_answered_by" to call.answeredBy,
            )
        }), "metadata" to page.meta())
    }

    // The user's own access records and those of the visitor passes they made.
    get("api/v1/user/activity") {
        val doorIds = queryLongs("access_point_id")
        val after = createdAfter()
        val records = state.activities.filter { record ->
            val pass = record.passId?.let { id -> state.passes.firstOrNull { it.id == id } }
            record.workspaceId == user.workspaceId && (record.userId == user.id || pass?.creatorId == user.id) &&
                (doorIds.isEmpty() || record.doorId in doorIds) && (after == null || record.at.isAfter(after)) &&
                (query("access_type") == null || record.accessType.equals(query("access_type"), ignoreCase = true)) &&
                (query("access_status") == null || record.accessStatus.equals(query("access_status"), ignoreCase = true))
        }.sortedByDescending { it.at }
        val page = paged(records)
        mapOf("data" to mapOf("events_feed" to page.items.map { record ->
            val door = record.doorId?.let(state::door)
            mapOf(
                "access_point_name" to (door?.shortName ?: state.smartLocks.firstOrNull { it.id == record.lockId }?.name ?: ""),
                "access_point_color" to door?.color, "created_at" to BackendState.gmt(record.at), "photo_path" to door?.photoPath,
                "pass_name" to record.passId?.let { id -> state.passes.firstOrNull { it.id == id }?.passName },
                "site_name" to door?.let { state.site(it.siteId)!!.name },
            )
        }), "metadata" to page.meta())
    }
}
