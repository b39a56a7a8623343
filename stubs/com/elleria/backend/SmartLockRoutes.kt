// Stand-in for the maker's REST backend, which can't be had: the administrator's smart-lock center
// (connections to the lock maker's account, its locks, units, users, master PIN, activity). The
// lock maker's sign-in page is stood in for here as well, under another host name of this server.
package com.elleria.backend

private fun Call.requireAdmin() {
    if (user.role != "admin") throw ApiError(403, "Only administrators manage smart locks")
}

private fun Call.lock(id: Long?): SmartLock =
    state.smartLocks.firstOrNull { it.id == id && it.workspaceId == user.workspaceId } ?: throw ApiError(404, "There is no lock $id")

private fun Call.connection(id: Long?): LockConnection =
    state.connections.firstOrNull { it.id == id && it.workspaceId == user.workspaceId } ?: throw ApiError(404, "There is no connection $id")

private fun Call.workspaceUnit(id: Long?): Apartment =
    id?.let(state::unit)?.takeIf { state.workspaceOf(it) == user.workspaceId } ?: throw ApiError(404, "There is no unit $id")

private fun BackendState.lockUnitJson(lock: SmartLock): Map<String, Any?>? = lock.apartmentId?.let(::unit)?.let { unit ->
    val site = site(unit.siteId)!!
    mapOf("id" to unit.id, "name" to unit.name, "site" to mapOf("id" to site.id, "name" to site.name))
}

private fun Page<*>.lockMeta() = mapOf("has_next" to hasNext, "total_count" to total)

private fun isAdd(action: String): Boolean = when (action) {
    "Add" -> true
    "Remove" -> false
    else -> throw ApiError(400, "action must be Add or Remove")
}

internal fun BackendServer.smartLockRoutes() {

    get("api/v1/smart-locks/locks") {
        requireAdmin()
        val type = query("type")?.takeIf { it.isNotBlank() }
        val page = paged(state.smartLocks.filter { it.workspaceId == user.workspaceId && (type == null || it.type.equals(type, ignoreCase = true)) })
        mapOf("data" to mapOf("locks_list" to page.items.map {
            mapOf("name" to it.name, "id" to it.id, "type" to it.type, "unit" to state.lockUnitJson(it), "status" to it.status)
        }), "metadata" to page.lockMeta())
    }

    get("api/v1/smart-locks/locks-activity") {
        requireAdmin()
        val ids = queryLongs("lock_ids").onEach { lock(it) }
        val page = paged(state.activities.filter { it.lockId != null && it.lockId in ids }.sortedByDescending { it.at })
        mapOf("data" to mapOf("locks_activity_list" to page.items.map {
            mapOf("user_name" to it.userName, "access_type" to it.accessType, "updated_at" to BackendState.isoMillis(it.at), "status" to it.accessStatus)
        }), "metadata" to page.lockMeta())
    }

    get("api/v1/smart-locks/august/{id}") {
        requireAdmin()
        val connection = connection(pathLong(0))
        if (connection.status != "Active") throw ApiError(400, "Connection ${connection.name} is not authorised yet")
        mapOf("data" to mapOf("devices" to state.providerDevices.filter { it.workspaceId == user.workspaceId && it.type == connection.type }.map { device ->
            mapOf("lock_id" to device.lockId, "lock_name" to device.name, "house_name" to device.houseName,
                "has_loaded" to state.smartLocks.any { it.workspaceId == user.workspaceId && it.deviceId == device.lockId })
        }))
    }

    post("api/v1/smart-locks/august/{id}") {
        requireAdmin()
        val connection = connection(pathLong(0))
        if (connection.status != "Active") throw ApiError(400, "Connection ${connection.name} is not authorised yet")
        val ids = json().strings("lock_ids")
        if (ids.isEmpty()) throw ApiError(400, "Choose at least one lock")
        val devices = ids.map { id ->
            state.providerDevices.firstOrNull { it.workspaceId == user.workspaceId && it.type == connection.type && it.lockId == id }
                ?: throw ApiError(404, "The lock account has no lock $id")
        }
        devices.filter { device -> state.smartLocks.none { it.workspaceId == user.workspaceId && it.deviceId == device.lockId } }.forEach { device ->
            state.smartLocks += SmartLock(state.nextId(), user.workspaceId, device.name, connection.type, device.lockId).also { it.houseName = device.houseName }
        }
        mapOf("data" to mapOf("msg" to "${devices.size} lock(s) connected"))
    }

    get("api/v1/smart-locks/{id}") {
        requireAdmin()
        val lock = lock(pathLong(0))
        val members = lock.apartmentId?.let(state::unit)?.memberIds.orEmpty().mapNotNull(state::user)
        mapOf("data" to mapOf(
            "hub" to lock.hubDeviceId?.let { mapOf("status" to lock.hubStatus, "device_id" to it) },
            "id" to lock.id, "model" to lock.model, "name" to lock.name,
            "settings" to mapOf("battery" to lock.battery, "house_name" to lock.houseName,
                "receive_admin_notification" to lock.receiveAdminNotification, "receive_resident_notification" to lock.receiveResidentNotification),
            "unit" to state.lockUnitJson(lock), "status" to lock.status, "type" to lock.type, "device_id" to lock.deviceId,
            "users" to members.map { mapOf("first_name" to it.firstName, "last_name" to it.lastName, "email" to it.email, "id" to it.id) },
            "master_code" to lock.masterCode,
        ))
    }

    put("api/v1/smart-locks/{id}") {
        requireAdmin()
        val lock = lock(pathLong(0))
        val body = json()
        body.keySet().firstOrNull { it !in setOf("receive_admin_notification", "receive_resident_notification") }
            ?.let { throw ApiError(400, "Unknown setting $it") }
        if (body.has("receive_admin_notification")) lock.receiveAdminNotification = body.bool("receive_admin_notification")
        if (body.has("receive_resident_notification")) lock.receiveResidentNotification = body.bool("receive_resident_notification")
        mapOf("data" to mapOf("msg" to "Notification settings saved"))
    }

    get("api/v1/users") {
        requireAdmin()
        val text = query("multiple_fields_query")?.trim().orEmpty().lowercase()
        val page = paged(state.users.filter { user ->
            user.workspaceId == this.user.workspaceId && user.active &&
                (text.isEmpty() || listOf(user.firstName, user.lastName, user.email, user.fullName).any { it.lowercase().contains(text) })
        }.sortedBy { it.fullName.lowercase() })
        mapOf("data" to mapOf("users" to page.items.map {
            mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "email" to it.email)
        }), "metadata" to page.lockMeta())
    }

    post("api/v1/unit/add-users") {
        requireAdmin()
        val body = json()
        val unit = workspaceUnit(body.longOrNull("unit_id"))
        val add = isAdd(body.str("action"))
        val ids = body.longs("user_ids_list")
        if (ids.isEmpty()) throw ApiError(400, "Choose at least one user")
        ids.forEach { id -> if (state.user(id)?.workspaceId != user.workspaceId) throw ApiError(404, "There is no user $id") }
        if (add) unit.memberIds += ids else unit.memberIds -= ids.toSet()
        mapOf("data" to mapOf("msg" to if (add) "Users added to ${unit.name}" else "Users removed from ${unit.name}"))
    }

    post("api/v1/lock/map_unit") {
        requireAdmin()
        val body = json()
        val lock = lock(body.longOrNull("lock_id"))
        val unit = workspaceUnit(body.longOrNull("unit_id"))
        if (isAdd(body.str("action"))) lock.apartmentId = unit.id
        else if (lock.apartmentId == unit.id) lock.apartmentId = null
        else throw ApiError(400, "${lock.name} is not in ${unit.name}")
        mapOf("data" to mapOf("msg" to "Lock ${lock.name} updated"))
    }

    post("api/v1/august/master-pin") {
        requireAdmin()
        val body = json()
        // The app names the lock by the lock maker's device id.
        val lock = state.smartLocks.firstOrNull { it.workspaceId == user.workspaceId && it.deviceId == body.str("lock_id") }
            ?: throw ApiError(404, "There is no lock ${body.str("lock_id")}")
        val pin = body.str("pin")
        if (!pin.all { it.isDigit() } || pin.length !in 4..8) throw ApiError(400, "The master PIN must have 4 to 8 digits")
        lock.masterCode = pin
        mapOf("data" to mapOf("msg" to "Master PIN saved"))
    }

    // ---- connections to the lock maker's account --------------------------------------------------

    get("api/v1/locks/connections") {
        requireAdmin()
        val type = query("type")?.takeIf { it.isNotBlank() }
        mapOf("data" to mapOf("connections" to state.connections.filter { it.workspaceId == user.workspaceId && (type == null || it.type == type) }.map {
            mapOf("id" to it.id, "name" to it.name, "desc" to it.desc, "status" to it.status, "type" to it.type)
        }))
    }

    // Creates (or, with connection_id, re-authorises) a connection; the app opens redirect_uri.
    post("api/v1/locks/connections") {
        requireAdmin()
        val body = json()
        val existing = body.longOrNull("connection_id")?.let { connection(it) }
        if (existing == null && body.str("name").isBlank()) throw ApiError(400, "Connection name is required")
        val connection = existing ?: LockConnection(state.nextId(), user.workspaceId, body.str("name").trim(), body.str("desc"), body.str("type").ifEmpty { "August" }, "")
            .also { state.connections += it }
        connection.state = state.randomHex(12)
        connection.code = null
        mapOf("data" to mapOf(
            "connection_id_str" to connection.id.toString(),
            "redirect_uri" to "${state.providerBaseUrl}locks/provider/authorize?state=${connection.state}",
            "type" to connection.type,
        ))
    }

    // The lock maker's consent page: approving returns to root_url's host with a code, declining to ".../decline".
    get("locks/provider/authorize", signedIn = false) {
        val connection = state.connections.firstOrNull { it.state == query("state") } ?: throw ApiError(400, "Unknown authorisation request")
        when (query("answer")) {
            "approve" -> {
                connection.code = state.randomHex(12)
                redirect("${state.rootUrl}locks/provider/return?state=${connection.state}&code=${connection.code}")
            }
            "decline" -> redirect("${state.providerBaseUrl}locks/provider/decline")
            else -> htmlPage("<html><body><p>Allow access to the locks of your account?</p>" +
                "<a href=\"?state=${connection.state}&answer=approve\">Allow</a> <a href=\"?state=${connection.state}&answer=decline\">Decline</a></body></html>")
        }
    }

    get("locks/provider/return", signedIn = false) { htmlPage("<html><body>Authorised. You can return to the app.</body></html>") }
    get("locks/provider/decline", signedIn = false) { htmlPage("<html><body>Declined.</body></html>") }

    get("api/v1/locks/august/auth") {
        requireAdmin()
        val connection = state.connections.firstOrNull { it.workspaceId == user.workspaceId && it.state == query("state") }
        if (connection?.code == null || connection.code != query("code")) throw ApiError(400, "The authorisation code is wrong or was already used")
        connection.code = null
        connection.status = "Active"
        mapOf("data" to mapOf("msg" to "Connection ${connection.name} authorised"))
    }
}
