/*
 * Tests the stream of Unlock states that RemoteUnlockService emits, against the local backend and
 * a fake gateway. start builds a workspace, a user and a door with a weekday schedule,
 * authenticates through a token repository and creates the service with the real API and error
 * mapper. unlockAt pins the backend clock and collects every emission, so tests compare whole
 * sequences: processing first, then success or failure.
 */
package com.elleria.app.remoteunlock

import android.app.Application
import com.elleria.app.api.IRemoteUnlock
import com.elleria.backend.BackendServer
import com.elleria.backend.Door
import com.elleria.backend.Slot
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import com.elleria.http.AuthToken
import com.elleria.http.HttpAppModule
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteUnlockServiceTest {

    private lateinit var backend: BackendServer
    private lateinit var door: Door
    private lateinit var service: RemoteUnlockService
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        backend = startBackend()
        val workspace = backend.state.addWorkspace("acme")
        val user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        door = backend.state.addDoor(backend.state.addSite(workspace, "HQ"), "Garage")
        // Every weekday gets the same single Slot and weekends get none, so an unlock on a weekend
        // falls outside the schedule.
        door.schedules += backend.state.addSchedule("Office hours", "UTC",
            listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").associateWith { listOf(Slot(8, 0, 18, 0)) })
        val tokens = MemoryTokenRepository()
        backend.state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
        retrofit = appRetrofit(tokens)
        val mapper = HttpAppModule.provideErrorMapper(
            HttpAppModule.provideErrorBodyConverter(retrofit),
            HttpAppModule.provideLoginErrorBodyConverter(retrofit),
            RuntimeEnvironment.getApplication()
        )
        service = RemoteUnlockService(retrofit.create(IRemoteUnlock::class.java), mapper)
    }

    @After
    fun stop() = backend.stop()

    private fun unlockAt(time: String): List<Unlock> {
        // A fixed clock makes the backend's schedule check use the given instant instead of real
        // time.
        backend.state.clock = Clock.fixed(Instant.parse(time), ZoneOffset.UTC)
        // toList gathers emissions until the stream completes, so blockingGet returns only after
        // the final state.
        return service.postRemoteUnlock(DoorUnlockData(door.id, 7L)).toList().blockingGet()
    }

    @Test
    fun aRemoteUnlockIsProcessingUntilTheServerAnswers() {
        // 2024-06-03 is a Monday, 2024-06-08 a Saturday.
        assertEquals(
            listOf(Unlock(door.id, Unlock.Status.PROCESSING), Unlock(door.id, Unlock.Status.SUCCESS)),
            unlockAt("2024-06-03T09:30:00Z")
        )
        // The weekend instant matches no slot, so the failure carries the server's message naming
        // the door.
        assertEquals(
            listOf(
                Unlock(door.id, Unlock.Status.PROCESSING),
                Unlock(door.id, Unlock.Status.FAILED, "Your access schedule does not open Garage now")
            ),
            unlockAt("2024-06-08T09:30:00Z")
        )
    }

    @Test
    fun aGatewayErrorPageFailsTheRemoteUnlock() {
        // A proxy in front of the server answers with its own HTML page.
        val gateway = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        gateway.createContext("/") { exchange ->
            exchange.sendResponseHeaders(502, 0)
            exchange.responseBody.use { it.write("<html><body>Bad Gateway</body></html>".toByteArray()) }
        }
        gateway.start()
        try {
            // newBuilder keeps the client and converters, auth included, and swaps only the base
            // URL for the gateway's.
            val api = retrofit.newBuilder().baseUrl("http://127.0.0.1:${gateway.address.port}/").build()
                .create(IRemoteUnlock::class.java)
            // The expected failure message is empty: the text of the HTML page is not passed on.
            assertEquals(
                listOf(Unlock(door.id, Unlock.Status.PROCESSING), Unlock(door.id, Unlock.Status.FAILED, "")),
                RemoteUnlockService(api, service.mapper).postRemoteUnlock(DoorUnlockData(door.id, 7L)).toList().blockingGet()
            )
        } finally {
            // Inside finally, the port is freed even when the assertion fails. stop(0) closes
            // without waiting for open exchanges.
            gateway.stop(0)
        }
    }
}
