/*
 * Sets up a backend with one workspace, site and signed-in user, along with feature flags,
 * Bluetooth, location and permissions, then drives the app from its launcher screen to the
 * overview. OverviewWorld builds that state eagerly in its fields and init block, so tests can add
 * doors, passes and flags before calling start. start records consents, signs in, calls
 * setDordaVelSkipped on the current workspace prefs and follows the splash screen's next intent.
 * stop clears every flag this world set and stops the backend, and OverviewTest gives each test a
 * fresh world and stops it afterwards. The View and Activity helpers search only shown text views
 * to find rows and wait for text.
 */
package com.elleria.app.overview

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elleria.app.FirstRun
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.splash.SplashActivity
import com.elleria.backend.BackendServer
import com.elleria.backend.Consent
import com.elleria.devices.DoorReader
import com.elleria.http.startBackend
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in backend with a signed-in user who has passed the start's steps (intro, policies,
 * Bluetooth on, face registration skipped): [start] opens the app from its launcher screen and
 * follows it to the overview.
 */
class OverviewWorld {
    /**
     * Field order matters: firstRun, state, user and site all read from backend, so backend must
     * be initialized first, and each world starts its own backend.
     */
    val backend: BackendServer = startBackend()
    val firstRun = FirstRun(backend)
    val state = backend.state
    val user = firstRun.user
    val site = state.addSite(firstRun.workspace, "HQ", "1 Main St")

    /** The LaunchDarkly flags this world sets (the stand-in keeps flags for the whole run). */
    private val flags = HashMap<String, LDValue>()

    /**
     * The flag is kept in the local map as well as on LDClient, so stop can reset exactly the keys
     * this world touched. Setting a key twice keeps only the last value.
     */
    fun flag(key: String, value: LDValue) {
        flags[key] = value
        LDClient.setFlag(key, value)
    }

    init {
        // The workspace's LaunchDarkly environment: the flags the overview waits for.
        listOf("in-app-review-enabled", "stid-enabled", "web-admin-dashboard-enabled", "visitor-passes-enabled",
            "history-enabled", "is-unit-locks-enabled", "announcements_enabled", "intercom-enabled")
            .forEach { flag(it, LDValue.of(false)) }
        flag("live-view-enabled", LDValue.of(true))
        flag("ble-device-stay-nearby-delay-millis", LDValue.of(10_000))
        // Bluetooth and location on, the permissions of nearby unlock given.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE,
        )
    }

    /** A BLE reader of [door] in range, answering through Robolectric's Bluetooth shadows. */
    fun readerOf(door: com.elleria.backend.Door): DoorReader =
        DoorReader("AA:BB:CC:00:00:%02X".format(door.id), UUID.fromString(app.getString(R.string.uuid_service)), state, door)
            .also { DoorReaderLink.attach(app, it) }

    /**
     * Adds a door to the world's single site, then runs block on it so callers can set door
     * properties before start. With the default block the door is left as added.
     */
    fun door(name: String, block: com.elleria.backend.Door.() -> Unit = {}) = state.addDoor(site, name).apply(block)

    /**
     * Consents are added as accepted version 1 for each kind before signing in, and sign-in comes
     * before the prefs call that needs a current workspace.
     */
    fun start(): OverviewActivity {
        listOf("APP_USAGE", "BIOMETRIC", "TERMS_OF_USE").forEach {
            state.consents += Consent(state.nextId(), user.id, it, 1, true, state.now())
        }
        firstRun.signIn()
        // The !! throws if sign-in left no current workspace prefs, so this line must stay after
        // signIn.
        appDependencies.prefsFactory().getCurrWorkspacePrefs()!!.setDordaVelSkipped()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = awaitNextScreen()
        // check fails with the opened component in its message when the splash screen leads
        // anywhere but the overview.
        check(next.component?.className == OverviewActivity::class.java.name) { "opened ${next.component}" }
        // Passing next as the launch intent gives the overview the same extras the splash screen
        // sent.
        val overview = Robolectric.buildActivity(OverviewActivity::class.java, next).setup().get()
        // Android tells a new default-network callback at once that the phone is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The phone has been up a while (the buttons ignore a tap within a second of boot).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return overview
    }

    fun stop() {
        // Setting each key to null undoes this world's flags so the next test starts without them.
        // Flags set straight through LDClient rather than flag are not reset here.
        flags.keys.forEach { LDClient.setFlag(it, null) }
        backend.stop()
    }
}

/** The base of the tests on the overview's world: each test gets its world, stopped after it. */
abstract class OverviewTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own world and
     * backend.
     */
    val world = OverviewWorld()

    @After
    fun stopWorld() = world.stop()
}

/** The shown text views under this view whose text is [text]. */
fun View.findText(text: String): List<TextView> = when {
    // isShown requires the view and all its ancestors to be visible, so hidden copies of the text
    // are skipped. Matching is on the whole text, case included.
    this is TextView && this.text.toString() == text && isShown -> listOf(this)
    // Children are searched depth-first in index order, so results come in layout order.
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findText(text) }
    else -> emptyList()
}

/** The texts of the shown text views under this view. */
fun View.texts(): List<String> = when {
    this is TextView && isShown -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * The search starts from this window's decor view, so text in dialogs with their own windows is
 * not seen.
 */
fun Activity.shows(text: String) = window.decorView.findText(text).isNotEmpty()

fun Activity.awaitText(text: String) = awaitMain { shows(text) }

/** The door list's row that shows [name]. */
fun Activity.row(name: String): View {
    awaitText(name)
    // first() takes the earliest match in layout order when several views show the name.
    var view: View = window.decorView.findText(name).first()
    // Climbs the parents until it reaches the view with id root. If no ancestor has that id, the
    // cast fails once the parent is no longer a View.
    while (view.id != com.elleria.app.R.id.root) view = view.parent as View
    return view
}
