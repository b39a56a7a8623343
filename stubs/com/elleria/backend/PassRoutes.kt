// Stand-in for the maker's REST backend, which can't be had: visitor PIN passes (create, edit,
// list, revoke, suggestions) and the PINs that open a smart lock.
package com.elleria.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

private const val ACTIVE = "Active"
private const val INACTIVE = "Inactive"

internal fun BackendState.passStatus(pass: VisitorPass): String = when {
    pass.status != "active" -> INACTIVE
    pass.end != null && !pass.end!!.isAfter(now()) -> "Expired"
    else -> ACTIVE
}

internal fun BackendState.passJson(pass: VisitorPass, viewer: User): Map<String, Any?> {
    fun siteJson(site: Site) = mapOf("id" to site.id, "name" to site.name, "address" to site.address)
    return mapOf(
        "access_points" to pass.accessPointIds.mapNotNull(::door).map {
            mapOf("id" to it.id, "short_name" to it.shortName, "site_id" to it.siteId, "company_id" to workspaceOf(it))
        },
        "company_id" to pass.workspaceId, "updated_at" to BackendState.gmt(pass.updatedAt), "description" to pass.description,
        "end_date_time" to BackendState.gmt(pass.end), "id" to pass.id, "pass_name" to pass.passName, "pass_type" to pass.passType,
        "pin" to pass.pin,
        "floors" to pass.floorIds.mapNotNull { id -> floors.firstOrNull { it.id == id } }.map {
            mapOf("id" to it.id, "name" to it.name, "site" to siteJson(site(it.siteId)!!))
        },
        "sites" to pass.siteIds.mapNotNull(::site).map(::siteJson), "timezone" to pass.timezone,
        "start_date_time" to BackendState.gmt(pass.start), "status" to passStatus(pass), "creator_id" to pass.creatorId,
        "visitor_email" to pass.visitorEmail, "visitor_name" to pass.visitorName, "notes" to pass.notes, "send_email" to pass.sendEmail,
        "receive_usage_notification" to pass.receiveUsageNotification,
        "units" to pass.unitIds.mapNotNull(::unit).map { mapOf("id" to it.id, "name" to it.name) },
        "is_editable" to (viewer.id == pass.creatorId && passStatus(pass) == ACTIVE), "access_type" to pass.accessType,
        "schedule_details" to pass.schedule?.associate { day ->
            day.weekday to mapOf("weekday" to day.weekday, "slots" to day.slots.map {
                mapOf("start_hour" to it.startHour, "end_hour" to it.endHour, "start_minutes" to it.startMinutes, "end_minutes" to it.endMinutes)
            })
        },
    )
}

/** Checks a VisitorAccessCreateDTO body and writes it into [pass]. */
private fun Call.fill(pass: VisitorPass, body: JsonObject) {
    val name = body.str("pass_name").trim()
    if (name.isEmpty()) throw ApiError(400, "Pass name is required")
    val doorIds = body.longs("access_point_ids")
    val unitIds = body.longs("unit_ids")
    if (doorIds.isEmpty() && unitIds.isEmpty()) throw ApiError(400, "Choose at least one door or unit")
    doorIds.forEach { id ->
        val door = state.door(id)
        if (door == null || !state.canUse(user, door)) throw ApiError(400, "You can't give access to door $id")
    }
    unitIds.forEach { id ->
        val unit = state.unit(id)
        if (unit == null || state.workspaceOf(unit) != user.workspaceId || (user.id !in unit.memberIds && user.role != "admin"))
            throw ApiError(400, "You can't give access to unit $id")
    }
    val siteIds = body.longs("site_ids")
    if (siteIds.any { state.site(it)?.workspaceId != user.workspaceId }) throw ApiError(400, "Unknown site")
    val floorIds = body.longs("floor_ids")
    if (floorIds.any { id -> state.floors.none { it.id == id && it.siteId in siteIds } }) throw ApiError(400, "Unknown floor")
    val start = body.longOrNull("start_date_time")?.let(Instant::ofEpochSecond)
    val end = body.longOrNull("end_date_time")?.let(Instant::ofEpochSecond)
    if (start != null && end != null && !end.isAfter(start)) throw ApiError(400, "The pass must end after it starts")
    if (end != null && !end.isAfter(state.now())) throw ApiError(400, "The pass must end in the future")
    val maxDays = user.visitorPinMaxDays
    if (maxDays != null && end != null && Duration.between(maxOf(start ?: state.now(), state.now()), end) > Duration.ofDays(maxDays.toLong()))
        throw ApiError(400, "A pass may last at most $maxDays days")
    // The app sends the zone's name as api/v1/timezones lists it (or its id); the id is kept.
    val zone = body.str("timezone").ifEmpty { "UTC" }
    val timezone = runCatching { ZoneId.of(zone).id }.getOrNull()
        ?: ZoneId.getAvailableZoneIds().sorted().firstOrNull { ZoneId.of(it).getDisplayName(TextStyle.FULL, Locale.US) == zone }
        ?: throw ApiError(400, "Unknown time zone $zone")
    val email = body.str("visitor_email").trim()
    if (email.isNotEmpty() && !email.isEmail()) throw ApiError(400, "Enter a valid e-mail address for the visitor")
    if (body.bool("send_email") && email.isEmpty()) throw ApiError(400, "An e-mail can only be sent with the visitor's e-mail address")
    val schedule = body.list("schedule_details").takeIf { it.isNotEmpty() }?.map { element ->
        val day = element.asJsonObject
        val weekday = BackendState.WEEKDAYS.firstOrNull { it.equals(day.str("weekday"), ignoreCase = true) }
            ?: throw ApiError(400, "Unknown weekday ${day.str("weekday")}")
        ScheduleDetail(weekday, day.list("slots").map {
            val slot = it.asJsonObject
            Slot(slot.str("start_hour").toInt(), slot.str("start_minutes").toInt(), slot.str("end_hour").toInt(), slot.str("end_minutes").toInt())
                .also { s -> if (s.endHour * 60 + s.endMinutes <= s.startHour * 60 + s.startMinutes) throw ApiError(400, "A time slot must end after it starts") }
        })
    }
    val pin = body.str("pin").trim()
    if (pin.isNotEmpty()) {
        if (!pin.all { it.isDigit() } || pin.length !in 4..8) throw ApiError(400, "The PIN must have 4 to 8 digits")
        if (pin != pass.pin && !state.pinIsFree(user.workspaceId, pin, exceptPass = pass.id)) throw ApiError(400, "This PIN is taken, choose another")
        pass.pin = pin
    }
    pass.passType = body.str("pass_type").ifEmpty { "visitor" }
    pass.passName = name
    pass.description = body.str("description")
    pass.start = start
    pass.end = end
    pass.accessPointIds = doorIds
    pass.siteIds = siteIds
    pass.floorIds = floorIds
    pass.unitIds = unitIds
    pass.timezone = timezone
    pass.visitorEmail = email
    pass.visitorName = body.str("visitor_name")
    pass.notes = body.str("notes")
    pass.sendEmail = body.bool("send_email")
    pass.receiveUsageNotification = body.bool("receive_usage_notification")
    pass.schedule = schedule
    pass.accessType = body.strOrNull("access_type")
    pass.updatedAt = state.now()
    if (pass.sendEmail) state.outbox += SentMessage(email, "Your PIN for ${workspace.displayName}",
        "${user.fullName} invited you. Your PIN is ${pass.pin}.")
}

private fun Call.visiblePass(id: Long?): VisitorPass {
    val pass = state.passes.firstOrNull { it.id == id && it.workspaceId == user.workspaceId }
    if (pass == null || (pass.creatorId != user.id && user.role != "admin")) throw ApiError(404, "There is no pass $id")
    return pass
}

private fun Call.ownPass(id: Long?): VisitorPass =
    visiblePass(id).also { if (it.creatorId != user.id && user.role != "admin") throw ApiError(403, "Only its creator may change this pass") }

internal fun BackendServer.passRoutes() {

    post("api/v1/visitor_pin_passes") {
        if ((queryLong("company_id") ?: user.workspaceId) != user.workspaceId) throw ApiError(403, "You are not signed in to this workspace")
        val pass = VisitorPass(state.nextId(), user.workspaceId, user.id, state.newPin(user.workspaceId))
        fill(pass, json())
        state.passes += pass
        mapOf("data" to mapOf("id_str" to pass.id.toString(), "msg" to "Pass created"))
    }

    put("api/v1/visitor_pin_passes/{id}") {
        val pass = ownPass(pathParams[0].toLongOrNull())
        if (state.passStatus(pass) != ACTIVE) throw ApiError(400, "Only an active pass can be edited")
        fill(pass, json())
        envelope("Pass updated")
    }

    get("api/v1/visitor_pin_passes/{id}") {
        mapOf("data" to state.passJson(visiblePass(pathParams[0].toLongOrNull()), user))
    }

    delete("api/v1/visitor_pin_passes/{id}") {
        val pass = ownPass(pathParams[0].toLongOrNull())
        if (state.passStatus(pass) != ACTIVE) throw ApiError(400, "This pass is no longer active")
        pass.status = "inactive"
        pass.updatedAt = state.now()
        mapOf("data" to mapOf("msg" to "Pass deactivated"))
    }

    // Passes the user may see: by activity, creator or door; newest first.
    get("api/v1/visitor_pin_passes") {
        if ((queryLong("company_id") ?: user.workspaceId) != user.workspaceId) throw ApiError(403, "You are not signed in to this workspace")
        val creator = queryLong("creator_id")
        val doorId = queryLong("access_point_id")
        if (doorId != null && state.door(doorId)?.let { state.canUse(user, it) } != true) throw ApiError(404, "There is no door $doorId")
        // The app asks with is_active=yes/no.
        val active = query("is_active")?.let { mapOf("yes" to true, "no" to false)[it] ?: it.toBooleanStrictOrNull() } ?: if (doorId != null) true else null
        val passes = state.passes.filter { pass ->
            pass.workspaceId == user.workspaceId && (pass.creatorId == user.id || user.role == "admin") &&
                (creator == null || pass.creatorId == creator) && (doorId == null || doorId in pass.accessPointIds) &&
                (active == null || (state.passStatus(pass) == ACTIVE) == active)
        }.sortedByDescending { it.updatedAt }
        val page = paged(passes)
        mapOf("data" to mapOf("visitor_passes" to page.items.map { state.passJson(it, user) }), "metadata" to page.meta())
    }

    get("api/v1/dynamic-suggestions") {
        mapOf("visitor_pass_names" to state.passes.filter { it.creatorId == user.id }.sortedByDescending { it.updatedAt }.map { it.passName }.distinct().take(10))
    }

    // ---- PINs on a smart lock: visitor passes to its unit and the PINs of the unit's residents ----

    get("api/v1/smart-locks/{lockId}/pins") {
        val lock = state.smartLocks.firstOrNull { it.id == pathLong(0) && it.workspaceId == user.workspaceId } ?: throw ApiError(404, "There is no lock ${pathParams[0]}")
        val unit = lock.apartmentId?.let(state::unit)
        if (user.role != "admin" && (unit == null || user.id !in unit.memberIds)) throw ApiError(403, "You can't see the PINs of ${lock.name}")
        val rows = ArrayList<Map<String, Any?>>()
        if (unit != null) {
            state.passes.filter { unit.id in it.unitIds && state.passStatus(it) == ACTIVE }.forEach { pass ->
                val creator = state.user(pass.creatorId)!!
                rows += mapOf(
                    "id" to pass.id, "company_id" to pass.workspaceId, "pin_id" to pass.id, "pin_creator_email" to creator.email,
                    "pin_creator_name" to creator.fullName, "lock_id" to lock.id, "status" to ACTIVE, "pin_int" to pass.pin.toInt(),
                    "pin_name" to pass.passName, "pin_description" to pass.description, "user_type" to "visitor",
                    "updated_at" to BackendState.gmt(pass.updatedAt), "pin_visitor_name" to pass.visitorName,
                )
            }
            unit.memberIds.mapNotNull(state::user).filter { it.pin != null }.forEach { resident ->
                rows += mapOf(
                    "id" to resident.id, "company_id" to resident.workspaceId, "pin_id" to resident.id, "pin_creator_email" to resident.email,
                    "pin_creator_name" to resident.fullName, "lock_id" to lock.id, "status" to ACTIVE, "pin_int" to resident.pin!!.toInt(),
                    "pin_name" to resident.fullName, "pin_description" to null, "user_type" to "resident",
                    "updated_at" to BackendState.gmt(resident.pinUpdatedAt ?: state.now()), "pin_visitor_name" to null,
                )
            }
        }
        val page = paged(rows)
        mapOf("data" to mapOf("user_pins" to page.items), "metadata" to page.meta())
    }

    // Revokes a PIN: a visitor pass is deactivated, a resident's own PIN is taken away.
    delete("api/v1/smart-locks/pins/{pin_id}") {
        val id = pathLong(0)
        val pass = state.passes.firstOrNull { it.id == id && it.workspaceId == user.workspaceId }
        val resident = state.users.firstOrNull { it.id == id && it.workspaceId == user.workspaceId && it.pin != null }
        when {
            pass != null -> ownPass(id).also { it.status = "inactive"; it.updatedAt = state.now() }
            resident != null -> {
                if (resident.id != user.id && user.role != "admin") throw ApiError(403, "Only an administrator may revoke another resident's PIN")
                resident.pin = null
                resident.pinUpdatedAt = state.now()
            }
            else -> throw ApiError(404, "There is no PIN $id")
        }
        envelope("PIN revoked")
    }
}
