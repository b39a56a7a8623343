// Stand-in for the maker's REST backend, which can't be had: the user's profile, photo and face
// scans, personal PIN, referral card, help center, STid card, announcements, health checks,
// feedback, and the files it stores.
package com.elleria.backend

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal fun BackendState.userJson(user: User): Map<String, Any?> = mapOf(
    "first_name" to user.firstName, "last_name" to user.lastName, "id" to user.id, "email" to user.email,
    "phoneNumbers" to (user.phoneNumber?.filter { it.isDigit() }?.toLongOrNull() ?: 0L), "role" to user.role, "pin" to user.pin,
    "user_photo_path" to user.photoPath, "generate_pin_enabled" to user.generatePinEnabled,
    "intercom_settings" to mapOf("use_app" to user.useApp, "use_phone" to user.usePhone),
    "phone_number" to user.phoneNumber?.let { mapOf("country_code" to user.countryCode.orEmpty(), "phone_number" to it) },
    "stid_enabled" to user.stidEnabled, "stid_pid" to user.stidPid, "stid_site_code" to user.stidSiteCode,
    "enable_custom_pin" to user.enableCustomPin, "max_digits_in_custom_pin" to user.maxCustomPinDigits,
    "min_digits_in_custom_pin" to user.minCustomPinDigits, "end_user_billing" to user.endUserBilling,
    "subscription_details" to user.subscriptionType?.let {
        mapOf(
            "gated_features" to user.gatedFeatures, "subscription_type" to it,
            "subscription_current_period_end" to BackendState.gmt(user.subscriptionPeriodEnd), "trial_end_dt" to BackendState.gmt(user.trialEnd),
        )
    },
    "visitor_pin_max_duration_in_days" to user.visitorPinMaxDays, "is_face_recognition_enabled" to user.faceRecognitionEnabled,
    "is_email_dummy" to user.emailDummy,
)

/** Keeps an uploaded file and returns the address at which this server hands it out. */
private fun Call.store(prefix: String, part: Part): String {
    if (part.bytes.isEmpty()) throw ApiError(400, "The file is empty")
    val name = "$prefix-${state.nextId()}." + (part.fileName?.substringAfterLast('.', "jpg")?.ifEmpty { "jpg" } ?: "jpg")
    state.files[name] = StoredFile(part.contentType ?: "application/octet-stream", part.bytes)
    return "${baseUrl}media/$name"
}

private fun Call.filePart(): Part = parts().firstOrNull { it.fileName != null } ?: throw ApiError(400, "No file was sent")

private fun hmacHex(secret: String, text: String): String =
    Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        .doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** A PIN no user and no live visitor pass of the workspace holds yet. */
internal fun BackendState.pinIsFree(workspaceId: Long, pin: String, exceptUser: Long? = null, exceptPass: Long? = null): Boolean =
    users.none { it.workspaceId == workspaceId && it.pin == pin && it.id != exceptUser } &&
        passes.none { it.workspaceId == workspaceId && it.pin == pin && it.id != exceptPass && it.isActive(now()) }

internal fun BackendState.newPin(workspaceId: Long, digits: Int = 6): String {
    while (true) randomDigits(digits).let { if (it[0] != '0' && pinIsFree(workspaceId, it)) return it }
}

internal fun BackendServer.userRoutes() {

    get("media/{name}", signedIn = false) {
        val file = state.files[pathParams[0]] ?: throw ApiError(404, "No such file")
        RawReply(200, file.contentType, file.bytes)
    }

    // The image optimiser in front of the app's pictures: "images/width=W,quality=Q/<picture URL>".
    // It hands out the pictures this server keeps, unchanged; it fetches nothing from elsewhere.
    get("images/{options}/**", signedIn = false) {
        val file = pathParams[1].substringAfterLast("/media/", "").let { state.files[it] } ?: throw ApiError(404, "No such picture")
        RawReply(200, file.contentType, file.bytes)
    }

    get("api/v1/profile") { mapOf("data" to mapOf("user" to state.userJson(user))) }

    // Updates the profile; a body with "action" asks for the billing activation e-mail instead.
    put("api/v1/profile") {
        val body = json()
        if (body.has("action")) {
            state.outbox += SentMessage(user.email, "Activate your subscription", "Follow the link in this e-mail to finish setting up billing (${body.str("action")}).")
            return@put envelope("Activation e-mail sent")
        }
        val email = body.str("email").trim()
        if (body.str("first_name").isBlank()) throw ApiError(400, "First name is required")
        if (body.str("last_name").isBlank()) throw ApiError(400, "Last name is required")
        if (!email.isEmail()) throw ApiError(400, "Enter a valid e-mail address")
        if (state.users.any { it.id != user.id && it.workspaceId == user.workspaceId && it.email.equals(email, ignoreCase = true) })
            throw ApiError(400, "Another user already has the e-mail $email")
        if (body.has("role") && !body.str("role").equals(user.role, ignoreCase = true)) throw ApiError(403, "You can't change your own role")
        val phone = body.getAsJsonObject("phone_number")
        if (phone != null && phone.str("phone_number").isNotEmpty() && phone.str("phone_number").count { it.isDigit() } < 4)
            throw ApiError(400, "Enter a valid phone number")
        user.firstName = body.str("first_name").trim()
        user.lastName = body.str("last_name").trim()
        user.email = email
        user.phoneNumber = phone?.str("phone_number")?.ifEmpty { null }
        user.countryCode = phone?.strOrNull("country_code")
        body.getAsJsonObject("intercom_settings")?.let {
            user.useApp = it.bool("use_app")
            user.usePhone = it.bool("use_phone")
        }
        envelope("Profile updated")
    }

    post("api/v1/profile_photo") {
        user.photoPath = store("profile-${user.id}", filePart())
        envelope("Profile photo saved")
    }

    delete("api/v1/profile_photo") {
        if (user.photoPath == null) throw ApiError(404, "There is no profile photo")
        user.photoPath = null
        mapOf("data" to mapOf("msg" to "Profile photo deleted"))
    }

    get("api/v1/user/email-required-features") {
        state.outbox += SentMessage(user.email, "Activate your features", "Follow the link in this e-mail to activate the features of ${workspace.displayName}.")
        mapOf("data" to mapOf("msg" to "We sent an activation e-mail to ${user.email}"))
    }

    // The user's own PIN: a chosen one (custom PINs) or, when pin is empty, a new random one.
    post("api/v1/user/pin") {
        val body = json()
        if (body.longOrNull("user_id") != user.id || body.longOrNull("company_id") != user.workspaceId) throw ApiError(403, "You can only set your own PIN")
        val pin = body.str("pin").trim()
        user.pin = if (pin.isEmpty()) {
            if (!user.generatePinEnabled) throw ApiError(403, "PIN generation is turned off for you")
            state.newPin(user.workspaceId)
        } else {
            if (!user.enableCustomPin) throw ApiError(403, "Custom PINs are turned off for you")
            if (!pin.all { it.isDigit() } || pin.length !in user.minCustomPinDigits..user.maxCustomPinDigits)
                throw ApiError(400, "The PIN must have ${user.minCustomPinDigits} to ${user.maxCustomPinDigits} digits")
            if (!state.pinIsFree(user.workspaceId, pin, exceptUser = user.id)) throw ApiError(400, "This PIN is taken, choose another")
            pin
        }
        user.pinUpdatedAt = state.now()
        envelope("Your PIN was saved")
    }

    post("api/v1/user/scan_face") {
        state.faceScans += FaceScan(java.util.UUID.randomUUID().toString(), user.id, store("face-${user.id}", filePart()))
        envelope("Face scan saved")
    }

    get("api/v1/user/face_index") {
        val page = paged(state.faceScans.filter { it.userId == user.id })
        mapOf("face_indexes" to page.items.map { mapOf("face_id" to it.faceId, "face_image_url" to it.imageUrl) }, "metadata" to page.meta())
    }

    post("api/v1/user/remove_face_index") {
        val ids = json().strings("face_indexes")
        if (ids.isEmpty()) throw ApiError(400, "face_indexes must name at least one face scan")
        val own = state.faceScans.filter { it.userId == user.id && it.faceId in ids }
        if (own.size != ids.toSet().size) throw ApiError(404, "Some of these face scans don't exist")
        state.faceScans.removeAll(own)
        mapOf("data" to mapOf("msg" to "Face scans deleted"))
    }

    get("api/v1/referral-codes") {
        val (short, long) = workspace.referral ?: throw ApiError(404, "There is no referral event in ${workspace.displayName}")
        mapOf("data" to mapOf("long_desc" to long, "short_desc" to short, "url" to "${baseUrl}referral/${user.id.toString(36)}"), "metadata" to mapOf("status_code" to 200))
    }

    post("api/v1/help-center/contact-admin") {
        val parts = parts()
        val fields = parts.filter { it.fileName == null }.associate { it.name to it.text }
        if (fields["subject"].isNullOrBlank()) throw ApiError(400, "Subject is required")
        if (fields["message"].isNullOrBlank()) throw ApiError(400, "Message is required")
        state.users.filter { it.workspaceId == user.workspaceId && it.role == "admin" }.forEach {
            state.outbox += SentMessage(it.email, fields.getValue("subject"), "${user.fullName} (${user.email}) wrote: ${fields["message"]}")
        }
        state.helpMessages += HelpMessage(user.id, fields, parts.filter { it.fileName != null }.map { store("help-${user.id}", it) })
        envelope("Your message was sent to your administrator")
    }

    // Identity check of the support chat: the user's id signed with the workspace's secret.
    get("api/v1/intercom/sdk-jwt") { mapOf("intercom_user_hash" to hmacHex(workspace.secret, user.id.toString())) }

    get("api/v1/stid/vcard/uuid") {
        if (!user.stidEnabled) throw ApiError(403, "Mobile credentials are turned off for you")
        val uuid = user.stidUuid ?: java.util.UUID.randomUUID().toString().also { user.stidUuid = it }
        mapOf("data" to mapOf("IsSecureCard" to 1L, "ServerName" to workspace.stidServerName, "UUID" to uuid))
    }

    get("api/v1/announcements") {
        if ((queryLong("company_id") ?: user.workspaceId) != user.workspaceId) throw ApiError(403, "You are not signed in to this workspace")
        val list = state.announcements.filter { it.workspaceId == user.workspaceId }.sortedBy { it.updatedAt }
        val page = paged(if (query("sort_order") == "ascend") list else list.reversed())
        mapOf("data" to page.items.map { announcement ->
            mapOf(
                "updated_at" to BackendState.gmt(announcement.updatedAt), "id" to announcement.id, "announcement_title" to announcement.title,
                "announcement_html_body" to announcement.html, "announcement_type" to announcement.type,
                "sites" to announcement.siteIds.mapNotNull(state::site).map { mapOf("id" to it.id, "name" to it.name, "address" to it.address) },
            )
        }, "metadata" to mapOf("has_next" to page.hasNext))
    }

    post("api/v1/user_feedbacks") {
        val body = json()
        if (body.str("text").isBlank()) throw ApiError(400, "Feedback text is required")
        val feedback = Feedback(state.nextId(), user.id, body.str("text"), body.get("app_state")?.toString() ?: "{}")
        state.feedbacks += feedback
        mapOf("id" to feedback.id)
    }

    // ---- health checks ---------------------------------------------------------------------------

    get("api/v1/user/swift_health/settings") {
        mapOf("data" to mapOf("health_check_enabled" to workspace.healthCheckEnabled, "health_check_frequency" to mapOf("hours_frequency" to workspace.healthCheckHours)))
    }

    get("api/v1/swift_health/questions") {
        mapOf("data" to state.healthQuestions.filter { it.workspaceId == user.workspaceId }.map { question ->
            mapOf("question" to question.question, "question_id" to question.id, "values" to question.values.map { mapOf("label" to it.first, "value" to it.second) })
        })
    }

    // Granted when every question has its safe answer and the temperature (if taken) is below 100.4 °F (38 °C);
    // the app sends it in °F.
    post("api/v1/swift_health/activity_feed") {
        if (!workspace.healthCheckEnabled) throw ApiError(403, "Health checks are turned off in ${workspace.displayName}")
        val body = json()
        val answers = body.list("health_questionnaire").associate { it.asJsonObject.str("question_id") to it.asJsonObject.str("value") }
        val questions = state.healthQuestions.filter { it.workspaceId == user.workspaceId }
        questions.firstOrNull { it.id !in answers }?.let { throw ApiError(400, "Please answer: ${it.question}") }
        val temperature = body.strOrNull("temperature")?.toFloatOrNull() ?: 0f
        val granted = questions.all { answers[it.id]?.toIntOrNull() == it.safeValue } && temperature < 100.4f
        val status = if (granted) "Granted" else "Denied"
        state.healthChecks += HealthCheck(user.id, status, state.now())
        mapOf("data" to mapOf("status" to status))
    }

    get("api/v1/user/swift_health/activity_feed") {
        val page = paged(state.healthChecks.filter { it.userId == user.id }.sortedByDescending { it.at })
        mapOf("data" to mapOf(
            "health_check_feed" to page.items.map { mapOf("access_status" to it.status, "created_at" to BackendState.gmt(it.at)) },
            "metadata" to mapOf("has_next" to page.hasNext),
        ))
    }

    get("api/v1/user/emergency_contacts") {
        val page = paged(state.contacts.filter { it.workspaceId == user.workspaceId && (query("contact_type") == null || it.type == query("contact_type")) })
        mapOf("data" to page.items.map {
            mapOf("first_name" to it.firstName, "last_name" to it.lastName, "title" to it.title, "phone_number" to it.phone, "user_email" to it.email)
        }, "metadata" to mapOf("has_next" to page.hasNext))
    }

    // The access schedules of the doors the user may open.
    get("api/v1/user/schedules") {
        val page = paged(state.doorsOf(user).flatMap { it.schedules }.distinctBy { it.id })
        mapOf("data" to mapOf("user_schedules" to page.items.map { schedule ->
            mapOf("schedule_name" to schedule.name, "standard_schedule" to schedule.days.mapValues { mapOf("slots" to it.value.map(::slotJson)) })
        }),
            "metadata" to mapOf("has_next" to page.hasNext))
    }
}
