// Stand-in for the maker's REST backend, which can't be had: the state it holds in memory
// (workspaces, users, sites, doors, units, locks, passes, tokens, records, ...), the seeding calls
// that the start command and the tests use, and what a mail/SMS gateway, a door keypad or a door
// station would deliver to it.
package com.elleria.backend

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.time.Clock
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale
import java.util.UUID

class Workspace(val id: Long, val name: String, var displayName: String) {
    var emailCodeLogin = true
    var oktaLogin = false
    var azureAdLogin = false
    var gsuiteLogin = false
    var phoneCodeLogin = false
    var forceSingleSignOn = false
    var healthCheckEnabled = false
    var healthCheckHours = 24L
    var stidServerName = "stid.local"
    /** Short and long text of the referral card; none means no referral event runs. */
    var referral: Pair<String, String>? = null
    val secret: String = UUID.randomUUID().toString()
}

class User(val id: Long, val workspaceId: Long, var email: String, var firstName: String, var lastName: String, var role: String, val commonUserId: String) {
    var countryCode: String? = null
    var phoneNumber: String? = null
    var useApp = true
    var usePhone = false
    var pin: String? = null
    var pinUpdatedAt: Instant? = null
    var generatePinEnabled = true
    var enableCustomPin = false
    var minCustomPinDigits = 4
    var maxCustomPinDigits = 8
    var stidEnabled = false
    var stidPid: String? = null
    var stidSiteCode: Long? = null
    var stidUuid: String? = null
    var faceRecognitionEnabled = false
    var emailDummy = false
    var endUserBilling = false
    /** BASIC, TRIAL or PREMIUM; null for no subscription. */
    var subscriptionType: String? = null
    val gatedFeatures = ArrayList<String>()
    var subscriptionPeriodEnd: Instant? = null
    var trialEnd: Instant? = null
    var visitorPinMaxDays: Int? = 30
    var photoPath: String? = null
    var active = true
    val fullName: String get() = "$firstName $lastName".trim()
}

class Site(val id: Long, val workspaceId: Long, var name: String, var address: String, var timezone: String)
class Elevator(val id: Long, var name: String, var desc: String?)
class Floor(val id: Long, val siteId: Long, var name: String, var desc: String, val elevators: MutableList<Elevator>, val createdAt: Instant)

/** A unit (apartment or shared space); lobby units hold the lobby locks that everyone may open. */
class Apartment(val id: Long, val siteId: Long, var name: String, var description: String, val memberIds: MutableSet<Long>, var lobby: Boolean) {
    var color: String? = null
    var status = "active"
}

class Slot(val startHour: Int, val startMinutes: Int, val endHour: Int, val endMinutes: Int)

/** Days are keyed Sunday..Saturday. */
class Schedule(val id: Long, val name: String, val desc: String, val timezone: String, val days: Map<String, List<Slot>>) {
    fun allows(at: Instant): Boolean {
        val local = at.atZone(ZoneId.of(timezone))
        val minute = local.hour * 60 + local.minute
        return days[local.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)].orEmpty()
            .any { minute >= it.startHour * 60 + it.startMinutes && minute < it.endHour * 60 + it.endMinutes }
    }
}

class Door(val id: Long, val siteId: Long, var shortName: String, var description: String) {
    var remoteUnlock = true
    var hasStidReader = false
    var liveViewAndCallBack = false
    var color: String? = null
    var lastLiveViewUpdatedAt: Instant? = null
    var photoPath: String? = null
    var status = "online"
    var lockStatus = "locked"
    var faceRecognition = false
    var visitorEnterPin = true
    /** Null lets every user of the workspace through. */
    var userIds: MutableSet<Long>? = null
    val schedules = ArrayList<Schedule>()
}

class SmartLock(val id: Long, val workspaceId: Long, var name: String, var type: String, var deviceId: String?) {
    var model = "lock"
    var status = "online"
    var apartmentId: Long? = null
    var battery = 1.0f
    var houseName = ""
    var hubDeviceId: String? = null
    var hubStatus = "online"
    var receiveAdminNotification = false
    var receiveResidentNotification = false
    var masterCode: String? = null
}

class LockConnection(val id: Long, val workspaceId: Long, var name: String, var desc: String, val type: String, var state: String) {
    var status = "Pending"
    var code: String? = null
}

/** A lock in the lock maker's account, ready to be added once a connection is authorised. */
class ProviderDevice(val workspaceId: Long, val type: String, val lockId: String, val name: String, val houseName: String)

class ScheduleDetail(val weekday: String, val slots: List<Slot>)

class VisitorPass(val id: Long, val workspaceId: Long, val creatorId: Long, var pin: String) {
    var passType = ""
    var passName = ""
    var description = ""
    var start: Instant? = null
    var end: Instant? = null
    var accessPointIds: List<Long> = emptyList()
    var siteIds: List<Long> = emptyList()
    var floorIds: List<Long> = emptyList()
    var unitIds: List<Long> = emptyList()
    var timezone = "UTC"
    var visitorEmail = ""
    var visitorName = ""
    var notes = ""
    var sendEmail = false
    var receiveUsageNotification = false
    var schedule: List<ScheduleDetail>? = null
    var accessType: String? = null
    var status = "active"
    var updatedAt: Instant = Instant.EPOCH

    fun isActive(now: Instant) = status == "active" && (end == null || end!!.isAfter(now))

    fun validAt(now: Instant): Boolean {
        if (!isActive(now) || (start != null && start!!.isAfter(now))) return false
        val days = schedule ?: return true
        val local = now.atZone(ZoneId.of(timezone))
        val minute = local.hour * 60 + local.minute
        val day = local.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
        return days.filter { it.weekday.equals(day, ignoreCase = true) }.flatMap { it.slots }
            .any { minute >= it.startHour * 60 + it.startMinutes && minute < it.endHour * 60 + it.endMinutes }
    }
}

/** One access event: who (or which pass) opened which door or lock, how, and whether it was let through. */
class Activity(
    val id: Long, val workspaceId: Long, val userId: Long?, val doorId: Long?, val lockId: Long?,
    val accessType: String, val accessStatus: String, val at: Instant, val passId: Long?, val userName: String,
)

class IntercomCall(val roomSid: String, val roomName: String, val doorId: Long, val provider: String, val createdAt: Instant, var status: String) {
    var answeredBy: String? = null
    var visitorPhotoUrl: String? = null
    val joinToken: String = UUID.randomUUID().toString()
}

class Announcement(val id: Long, val workspaceId: Long, var title: String, var html: String, var type: String, val siteIds: List<Long>, var updatedAt: Instant)
class HealthQuestion(val workspaceId: Long, val id: String, val question: String, val values: List<Pair<String, Int>>, val safeValue: Int)
class HealthCheck(val userId: Long, val status: String, val at: Instant)
class Contact(val workspaceId: Long, val type: String, val firstName: String, val lastName: String, val title: String, val phone: String, val email: String)
class Policy(val type: String, val version: Int, val content: String, val createdAt: Instant, val effectiveAt: Instant)
class Consent(val id: Long, val userId: Long, val type: String, val version: Int, val accepted: Boolean, val at: Instant)
class FaceScan(val faceId: String, val userId: Long, val imageUrl: String)
class SentMessage(val to: String, val subject: String, val text: String)
class FcmRegistration(val userId: Long, val token: String, val deviceType: String, val appType: String, val chimeSupported: Boolean)
class Push(val userId: Long, val data: Map<String, String>)
class RemoteUnlock(val userId: Long, val doorId: Long?, val lockId: Long?, val sessionId: String?, val at: Instant)
class HelpMessage(val userId: Long, val fields: Map<String, String>, val attachments: List<String>)
class Feedback(val id: Long, val userId: Long, val text: String, val appState: String)
class StoredFile(val contentType: String, val bytes: ByteArray)

class TokenPair(val access: String, val refresh: String, val userId: Long, var expiresAt: Instant) {
    var revoked = false
}

class Session(val user: User, val tokens: TokenPair)

class BackendState {

    /** Tests may set a fixed or shifted clock. */
    var clock: Clock = Clock.systemUTC()
    var tokenLifetime: Duration = Duration.ofHours(1)
    var codeLifetime: Duration = Duration.ofMinutes(15)

    /** This server's root as the app's root_url names it. */
    var rootUrl = "http://127.0.0.1/"
    /** Base of the pages that stand for outside sign-in and lock-maker sites (another host name of this server). */
    var providerBaseUrl = "http://localhost/"

    private val random = SecureRandom()
    private var lastId = 0L

    val workspaces = ArrayList<Workspace>()
    val users = ArrayList<User>()
    val sites = ArrayList<Site>()
    val floors = ArrayList<Floor>()
    val units = ArrayList<Apartment>()
    val doors = ArrayList<Door>()
    val smartLocks = ArrayList<SmartLock>()
    val connections = ArrayList<LockConnection>()
    val providerDevices = ArrayList<ProviderDevice>()
    val passes = ArrayList<VisitorPass>()
    val activities = ArrayList<Activity>()
    val calls = ArrayList<IntercomCall>()
    val announcements = ArrayList<Announcement>()
    val healthQuestions = ArrayList<HealthQuestion>()
    val healthChecks = ArrayList<HealthCheck>()
    val contacts = ArrayList<Contact>()
    val policies = ArrayList<Policy>()
    val consents = ArrayList<Consent>()
    val faceScans = ArrayList<FaceScan>()
    val outbox = ArrayList<SentMessage>()
    val fcmRegistrations = ArrayList<FcmRegistration>()
    val pushes = ArrayList<Push>()
    val remoteUnlocks = ArrayList<RemoteUnlock>()
    val helpMessages = ArrayList<HelpMessage>()
    val feedbacks = ArrayList<Feedback>()
    val files = HashMap<String, StoredFile>()
    val tokens = ArrayList<TokenPair>()
    /** Public keys (PEM) that each user's devices uploaded, by user id (one user per workspace). */
    val deviceKeys = HashMap<Long, MutableList<String>>()

    /** Login codes waiting to be typed, by "workspace id|e-mail or phone". */
    private val loginCodes = HashMap<String, Pair<String, Instant>>()
    /** Sign-in requests sent to an identity provider, by state. */
    internal val ssoRequests = HashMap<String, SsoRequest>()

    internal class SsoRequest(val workspaceId: Long, val provider: String) {
        var code: String? = null
        var email: String? = null
    }

    fun now(): Instant = Instant.now(clock)
    fun nextId(): Long = ++lastId
    fun randomDigits(count: Int): String = (1..count).map { random.nextInt(10) }.joinToString("")
    fun randomHex(bytes: Int): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    // ---- seeding -------------------------------------------------------------------------------

    fun addWorkspace(name: String, displayName: String = name): Workspace =
        Workspace(nextId(), name, displayName).also { workspaces += it }

    /** The same e-mail in several workspaces is one person: they share the common user id. */
    fun addUser(workspace: Workspace, email: String, firstName: String, lastName: String, role: String = "user"): User {
        val common = users.firstOrNull { it.email.equals(email, ignoreCase = true) }?.commonUserId ?: UUID.randomUUID().toString()
        return User(nextId(), workspace.id, email, firstName, lastName, role, common).also { users += it }
    }

    fun addSite(workspace: Workspace, name: String, address: String = "", timezone: String = "UTC"): Site =
        Site(nextId(), workspace.id, name, address, timezone).also { sites += it }

    fun addDoor(site: Site, shortName: String, description: String = ""): Door =
        Door(nextId(), site.id, shortName, description).also { doors += it }

    fun addFloor(site: Site, name: String, vararg elevators: String): Floor =
        Floor(nextId(), site.id, name, "", elevators.map { Elevator(nextId(), it, null) }.toMutableList(), now()).also { floors += it }

    fun addUnit(site: Site, name: String, members: Collection<User> = emptyList(), lobby: Boolean = false): Apartment =
        Apartment(nextId(), site.id, name, "", members.map { it.id }.toMutableSet(), lobby).also { units += it }

    fun addSmartLock(workspace: Workspace, name: String, unit: Apartment? = null, type: String = "August"): SmartLock =
        SmartLock(nextId(), workspace.id, name, type, randomHex(8)).also { it.apartmentId = unit?.id; smartLocks += it }

    fun addSchedule(name: String, timezone: String, days: Map<String, List<Slot>>): Schedule =
        Schedule(nextId(), name, "", timezone, days)

    fun addPrivacyPolicy(type: String, version: Int, content: String): Policy =
        Policy(type, version, content, now(), now()).also { policies += it }

    fun addProviderDevice(workspace: Workspace, type: String, lockId: String, name: String, houseName: String): ProviderDevice =
        ProviderDevice(workspace.id, type, lockId, name, houseName).also { providerDevices += it }

    fun addHealthQuestion(workspace: Workspace, question: String, values: List<Pair<String, Int>>, safeValue: Int): HealthQuestion =
        HealthQuestion(workspace.id, "q${nextId()}", question, values, safeValue).also { healthQuestions += it }

    fun addContact(workspace: Workspace, type: String, firstName: String, lastName: String, title: String, phone: String, email: String): Contact =
        Contact(workspace.id, type, firstName, lastName, title, phone, email).also { contacts += it }

    /** Publishes an announcement and pushes it to every user of the workspace. */
    fun addAnnouncement(workspace: Workspace, title: String, html: String, type: String = "general", sites: List<Site> = emptyList()): Announcement {
        val announcement = Announcement(nextId(), workspace.id, title, html, type, sites.map { it.id }, now())
        announcements += announcement
        users.filter { it.workspaceId == workspace.id }.forEach {
            pushes += Push(it.id, mapOf("category" to "announcement", "title" to title, "body" to html.replace(Regex("<[^>]*>"), "")))
        }
        return announcement
    }

    // ---- lookups --------------------------------------------------------------------------------

    fun workspace(id: Long): Workspace = workspaces.first { it.id == id }
    fun workspaceNamed(name: String?): Workspace? = workspaces.firstOrNull { it.name.equals(name?.trim(), ignoreCase = true) }
    fun user(id: Long): User? = users.firstOrNull { it.id == id }
    fun site(id: Long): Site? = sites.firstOrNull { it.id == id }
    fun door(id: Long): Door? = doors.firstOrNull { it.id == id }
    fun unit(id: Long): Apartment? = units.firstOrNull { it.id == id }
    fun workspaceOf(door: Door): Long = site(door.siteId)!!.workspaceId
    fun workspaceOf(unit: Apartment): Long = site(unit.siteId)!!.workspaceId

    fun canUse(user: User, door: Door): Boolean =
        workspaceOf(door) == user.workspaceId && (door.userIds == null || user.id in door.userIds!!)

    fun doorsOf(user: User): List<Door> = doors.filter { canUse(user, it) }

    fun canUse(user: User, lock: SmartLock): Boolean {
        if (lock.workspaceId != user.workspaceId) return false
        val unit = lock.apartmentId?.let(::unit) ?: return user.role == "admin"
        return unit.lobby || user.id in unit.memberIds || user.role == "admin"
    }

    // ---- tokens ---------------------------------------------------------------------------------

    fun issueTokens(user: User): TokenPair =
        TokenPair("at-" + randomHex(16), "rt-" + randomHex(16), user.id, now().plus(tokenLifetime)).also { tokens += it }

    fun sessionFor(accessToken: String?): Session {
        val pair = tokens.firstOrNull { it.access == accessToken }
        if (pair == null || pair.revoked || !pair.expiresAt.isAfter(now())) throw ApiError(401, "The access token is missing, invalid or expired")
        val user = user(pair.userId)!!
        if (!user.active) throw ApiError(401, "The account is deactivated")
        return Session(user, pair)
    }

    /** A refresh token is good once: the pair it belongs to is replaced by a new one. */
    fun refresh(refreshToken: String?): TokenPair {
        val old = tokens.firstOrNull { it.refresh == refreshToken && !it.revoked }
            ?: throw LoginError(400, "invalid_grant", "The refresh token is invalid or was already used")
        val user = user(old.userId)!!
        if (!user.active) throw LoginError(400, "invalid_grant", "The account is deactivated")
        old.revoked = true
        return issueTokens(user)
    }

    /** Ends every access token now (as if an hour had passed); refresh tokens stay good. */
    fun expireAccessTokens() {
        tokens.forEach { if (it.expiresAt.isAfter(now())) it.expiresAt = now() }
    }

    // ---- codes and messages ---------------------------------------------------------------------

    /** Makes a login code and "sends" it (the outbox stands for the mail and SMS gateways). */
    fun sendLoginCode(workspace: Workspace, address: String, sms: Boolean): String {
        val code = randomDigits(6)
        loginCodes["${workspace.id}|${address.lowercase()}"] = code to now().plus(codeLifetime)
        outbox += if (sms) SentMessage(address, "", "Your login code is $code")
        else SentMessage(address, "Your login code for ${workspace.displayName}", "Your login code is $code. It is good for ${codeLifetime.toMinutes()} minutes.")
        return code
    }

    /** The workspace for which this code was sent to this address (a sign-in link names none). */
    fun workspaceOfCode(address: String, code: String): Workspace? =
        workspaces.firstOrNull { loginCodes["${it.id}|${address.lowercase()}"]?.first == code }

    /** A code is good once and until it expires. */
    fun takeLoginCode(workspace: Workspace, address: String, code: String): Boolean {
        val key = "${workspace.id}|${address.lowercase()}"
        val (expected, until) = loginCodes[key] ?: return false
        if (expected != code || now().isAfter(until)) return false
        loginCodes.remove(key)
        return true
    }

    /** The code in the last message sent to this e-mail address or phone number, as its reader would see it. */
    fun lastCodeSentTo(address: String): String? =
        outbox.lastOrNull { it.to.equals(address, ignoreCase = true) }?.let { Regex("""code is (\d+)""").find(it.text)?.groupValues?.get(1) }

    fun phoneAddress(countryCode: String, phone: String) = "+" + (countryCode + phone).filter { it.isDigit() }

    // ---- door-side events (keypad, face reader, door station) -----------------------------------

    /** True when the user's latest health check was granted within the workspace's check period. */
    fun passedHealthCheck(user: User, workspace: Workspace): Boolean =
        healthChecks.filter { it.userId == user.id }.maxByOrNull { it.at }
            ?.let { it.status == "Granted" && it.at >= now().minus(Duration.ofHours(workspace.healthCheckHours)) } == true

    fun record(workspaceId: Long, user: User?, door: Door?, lock: SmartLock?, type: String, status: String, pass: VisitorPass? = null): Activity =
        Activity(nextId(), workspaceId, user?.id, door?.id, lock?.id, type, status, now(), pass?.id, user?.fullName ?: pass?.visitorName ?: "")
            .also { activities += it }

    /** Someone types a PIN on the door's keypad: a visitor pass or a user's own PIN may open it. */
    fun enterPinAtDoor(door: Door, pin: String): Boolean {
        val workspaceId = workspaceOf(door)
        val pass = passes.firstOrNull { it.workspaceId == workspaceId && it.pin == pin && door.id in it.accessPointIds && it.validAt(now()) }
        val owner = users.firstOrNull { it.workspaceId == workspaceId && it.pin == pin && canUse(it, door) }
        val granted = door.visitorEnterPin && (pass != null || owner != null)
        record(workspaceId, owner ?: pass?.let { user(it.creatorId) }, door, null, "Pin Unlock", if (granted) "Granted" else "Denied", pass)
        return granted
    }

    /** The door's face reader recognises a user. */
    fun faceUnlockAtDoor(door: Door, user: User): Boolean {
        val granted = door.faceRecognition && canUse(user, door) && faceScans.any { it.userId == user.id }
        record(workspaceOf(door), user, door, null, "FACE_ONLY", if (granted) "Granted" else "Denied")
        return granted
    }

    /**
     * A door's BLE reader got a handshake from a phone: the user's id, the time text the phone
     * signed and its RSA-PSS (SHA-256) signature. It passes when one of the public keys that the
     * user's devices uploaded verifies it, the phone's clock is within [handshakeSkew], the user
     * may use the door and, to unlock, the door's schedules let them in now (recorded). Null when
     * it passes, else the reader's error code and text: 101 no access, 102 device time, 103 key.
     */
    fun bleHandshakeAtDoor(door: Door, userId: Long?, timestamp: String, signature: ByteArray, unlock: Boolean): Pair<Int, String>? {
        val user = userId?.let(::user)
        if (user == null || !user.active || !canUse(user, door)) return 101 to "You have no access to ${door.shortName}"
        val verified = deviceKeys[user.id].orEmpty().any { pem -> verifyPss(pem, timestamp.toByteArray(), signature) }
        if (!verified) return 103 to "This device's key is not known"
        val signedAt = runCatching { Instant.parse(timestamp) }.getOrNull()
        if (signedAt == null || Duration.between(signedAt, now()).abs() > handshakeSkew) return 102 to "The phone's time is not correct"
        if (!unlock) return null
        if (door.schedules.isNotEmpty() && door.schedules.none { it.allows(now()) }) {
            record(workspaceOf(door), user, door, null, "BLE Unlock", "Denied")
            return 101 to "Your access schedule does not open ${door.shortName} now"
        }
        record(workspaceOf(door), user, door, null, "BLE Unlock", "Granted")
        return null
    }

    /** How far a phone's clock may be off for a BLE handshake. */
    var handshakeSkew: Duration = Duration.ofSeconds(30)

    private fun verifyPss(pem: String, data: ByteArray, signature: ByteArray): Boolean = runCatching {
        val der = Base64.getMimeDecoder().decode(pem.replace(Regex("-----(BEGIN|END) PUBLIC KEY-----"), "").trim())
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(der))
        Signature.getInstance("RSASSA-PSS").run {
            setParameter(PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, PSSParameterSpec.TRAILER_FIELD_BC))
            initVerify(key)
            update(data)
            verify(signature)
        }
    }.getOrDefault(false)

    /** A visitor rings at the door station: the call stays "active" until answered, and every user who may open the door gets a START_CALL push. */
    fun ringDoorbell(door: Door, provider: String = "TWILIO", visitorPhotoUrl: String? = null): IntercomCall {
        val call = IntercomCall("RM" + randomHex(16), "room-" + randomHex(6), door.id, provider, now(), "active")
        call.visitorPhotoUrl = visitorPhotoUrl
        calls += call
        val site = site(door.siteId)!!
        val data = mutableMapOf(
            "type" to "START_CALL", "notification_timestamp" to now().epochSecond.toString(), "company_id" to site.workspaceId.toString(),
            "call_provider" to provider, "room_sid" to call.roomSid, "room_name" to call.roomName,
            "access_point_id" to door.id.toString(), "access_point_name" to door.shortName, "visitor_photo_url" to (visitorPhotoUrl ?: ""),
            "site_id" to site.id.toString(), "site_name" to site.name, "status" to call.status,
        )
        if (provider == "VONAGE") {
            data["join_token"] = call.joinToken
            data["vonage_app_id"] = "app-" + site.workspaceId
        }
        users.filter { canUse(it, door) }.forEach { pushes += Push(it.id, data) }
        return call
    }

    /** The visitor hangs up (or the ringing times out): an unanswered call is missed. */
    fun endCall(roomSid: String): IntercomCall {
        val call = calls.first { it.roomSid == roomSid }
        call.status = if (call.status == "active") "missed" else "completed"
        val door = door(call.doorId)!!
        val site = site(door.siteId)!!
        users.filter { canUse(it, door) }.forEach {
            pushes += Push(it.id, mapOf(
                "type" to "END_CALL", "notification_timestamp" to now().epochSecond.toString(), "company_id" to site.workspaceId.toString(),
                "room_sid" to call.roomSid, "status" to call.status, "access_point_id" to door.id.toString(),
                "access_point_name" to door.shortName, "site_name" to site.name, "visitor_photo_url" to (call.visitorPhotoUrl ?: ""),
            ))
        }
        return call
    }

    fun pushesFor(user: User): List<Map<String, String>> = pushes.filter { it.userId == user.id }.map { it.data }

    // ---- formats --------------------------------------------------------------------------------

    companion object {
        private val GMT = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC)
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US).withZone(ZoneOffset.UTC)
        private val ISO_MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).withZone(ZoneOffset.UTC)

        /** The backend's date format, e.g. "Tue, 04 Jun 2024 10:15:00 GMT". */
        fun gmt(at: Instant?): String? = at?.let(GMT::format)
        fun iso(at: Instant?): String? = at?.let(ISO::format)
        fun isoMillis(at: Instant?): String? = at?.let(ISO_MILLIS::format)

        val WEEKDAYS: List<String> = listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY).map { it.getDisplayName(TextStyle.FULL, Locale.US) }
    }
}
