/*
 * Builds a real DeviceKeysService over the app's Retrofit and a BackendServer holding one
 * workspace, user, site and door. It then exercises the service through a DoorReader tied to that
 * door. Each test uploads the public key with uploadPublicKeyForce and then calls handshake.
 * handshake signs a UTC timestamp with the service, frames the JSON request, feeds it to the
 * reader in 20-byte writes and parses the reader's joined answer. Between handshakes the tests
 * change the backend's clock, door.userIds and door.schedules to reach each refusal code, and the
 * backend's activities list records the outcome of each unlock.
 */
package com.elleria.cryptography

import android.app.Application
import com.elleria.app.preference.PrefsFactory
import com.elleria.app.preference.PrefsImpl
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.backend.BackendServer
import com.elleria.backend.Door
import com.elleria.backend.Slot
import com.elleria.backend.User
import com.elleria.bluetooth.dto.BLE12StatusResultDTO
import com.elleria.bluetooth.dto.BLE12TimestampHandshakeDTO
import com.elleria.cryptography.api.IDeviceKeysApi
import com.elleria.devices.AndroidKeyStoreStandIn
import com.elleria.devices.DoorReader
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.AuthToken
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.OAuthApiModule
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.elleria.persistence.DatabaseMigrationCallback
import com.elleria.app.AppModule
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The device key and the door reader's rules: the app's DeviceKeysService makes the device's key pair (in the
 * AndroidKeyStore stand-in: Robolectric has no AndroidKeyStore), uploads the public half to the
 * stand-in backend once, and signs the BLE handshake the way BleConnectionImpl sends it; the
 * door-reader stand-in answers as backend.md 3.1 says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceKeyHandshakeTest {

    private lateinit var backend: BackendServer
    private lateinit var user: User
    private lateinit var door: Door
    private lateinit var reader: DoorReader
    private lateinit var service: DeviceKeysService
    private var workspaceId = 0L

    @Before
    fun start() {
        // Installed before the service creates its first key, because Robolectric provides no
        // AndroidKeyStore.
        AndroidKeyStoreStandIn.install()
        backend = startBackend()
        val state = backend.state
        val workspace = state.addWorkspace("acme")
        workspaceId = workspace.id
        user = state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        door = state.addDoor(state.addSite(workspace, "HQ"), "Garage")
        // The reader checks handshakes against the same backend state, so changes made to state
        // later in a test take effect at once.
        reader = DoorReader("C0:FF:EE:00:00:01", UUID.randomUUID(), state, door)

        val tokens = MemoryTokenRepository()
        // The pair is stored both as the current token and under the workspace id.
        state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
        val retrofit = appRetrofit(tokens)
        val context = RuntimeEnvironment.getApplication()
        val prefs = PrefsImpl(context.getSharedPreferences("device_key_test", 0))
        prefs.currentWorkspace = workspace.id
        val prefsFactory = PrefsFactory(context, DatabaseMigrationCallback(), prefs)
        // IMultiWorkspaceService is wrapped with unused, so any call into it during these tests
        // fails them.
        service = DeviceKeysService(
            retrofit.create(IDeviceKeysApi::class.java),
            DeviceKeysRepository(prefsFactory),
            quiet(IAnalyticsTracker::class.java),
            prefsFactory,
            unused(IMultiWorkspaceService::class.java),
            ApiWithRefreshHandler(tokens) { OAuthApiModule.provideOAuthApi(retrofit) },
            tokens,
            prefs,
        )
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theUploadedKeyOpensTheDoorAndIsSentOnce() {
        // No key uploaded yet: the reader does not know this device.
        assertEquals(103, handshake(unlock = true, signed = false).errorCode)

        // Called twice on purpose: the backend must still hold exactly one key for the user
        // afterwards.
        runBlocking { service.uploadPublicKeyForce() }
        runBlocking { service.uploadPublicKeyForce() }
        assertEquals(1, backend.state.deviceKeys[user.id]!!.size)

        val status = handshake(unlock = true)
        assertEquals(true, status.handshakeValid)
        assertEquals(door.id.toString(), status.accessPointId)
        // The unlock is logged on the backend as a granted BLE unlock, checked on the latest
        // activity.
        assertEquals("BLE Unlock" to "Granted", backend.state.activities.last().let { it.accessType to it.accessStatus })
    }

    @Test
    fun theReaderRefusesAWrongClockNoAccessAndClosedHours() {
        runBlocking { service.uploadPublicKeyForce() }

        // The backend's clock runs five minutes ahead of the device's timestamp, and the test
        // expects error code 102 for this.
        backend.state.clock = Clock.offset(Clock.systemUTC(), Duration.ofMinutes(5))
        assertEquals(102, handshake(unlock = true).errorCode)
        backend.state.clock = Clock.systemUTC()

        // An access list that leaves out this user gives error code 101.
        door.userIds = mutableSetOf(user.id + 1000)
        assertEquals(101, handshake(unlock = true).errorCode)
        // Reset to null as before, so that the schedule check below is the only thing limiting
        // access.
        door.userIds = null

        // Open only in a slot that is over: the presence handshake passes, the unlock is denied.
        val now = Instant.now().atZone(ZoneOffset.UTC)
        // Turns the enum name into the schedule's day key: MONDAY becomes "Monday".
        val day = now.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }
        // Before 01:00 UTC, a slot at the very start of the day could still contain the current
        // time, so a late-evening slot is used instead; either choice leaves the current time
        // outside the slot.
        val closedSlot = if (now.hour >= 1) Slot(0, 0, 0, 30) else Slot(23, 0, 23, 30)
        door.schedules += backend.state.addSchedule("Night", "UTC", mapOf(day to listOf(closedSlot)))
        // A presence handshake (unlock = false) is still valid outside the door's hours.
        assertEquals(true, handshake(unlock = false).handshakeValid)
        val refused = handshake(unlock = true)
        assertEquals(101, refused.errorCode)
        assertEquals("Denied", backend.state.activities.last().accessStatus)
    }

    /** Writes one handshake as BleConnectionImpl frames it, in 20-byte writes (MTU 23). */
    private fun handshake(unlock: Boolean, signed: Boolean = true): BLE12StatusResultDTO {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Milliseconds in UTC with a literal Z appended; the service signs exactly these bytes.
        val timestamp = format.format(Date()) + "Z"
        // With signed false, 256 zero bytes are sent instead of a signature.
        val signature = if (signed) service.signValue(timestamp.toByteArray(), workspaceId) else ByteArray(256)
        // The JSON is wrapped in the start and end markers that the reader looks for.
        val request = "<![---" + AppModule.provideGson().toJson(BLE12TimestampHandshakeDTO("${user.id}", timestamp, unlock, signature, 42L)) + "+++]!>"
        // For example, a 250-byte request goes out as 13 writes, the last one 10 bytes long; the
        // reader's reply packets are collected in order.
        val answer = request.toByteArray().asList().chunked(20).flatMap { reader.onWrite(it.toByteArray(), 23) }
        // All packets are joined before decoding, so a character split across two packets is still
        // decoded correctly; the end marker is then removed before parsing.
        val text = answer.fold(ByteArray(0)) { all, packet -> all + packet }.toString(Charsets.UTF_8).removeSuffix("+++]!>")
        return Gson().fromJson(text, BLE12StatusResultDTO::class.java)
    }

    /** A collaborator whose calls don't matter here (analytics): every call does nothing. */
    private fun <T> quiet(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }
    )

    /** A collaborator the calls under test never reach: any call fails the test. */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> error("unexpected call ${method.name}") }
    )
}
