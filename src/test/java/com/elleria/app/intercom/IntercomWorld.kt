package com.elleria.app.intercom

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.telecom.Connection
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.FirstRun
import com.elleria.app.app
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.fcm.FcmPushService
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.splash.SplashActivity
import com.elleria.backend.BackendServer
import com.elleria.backend.Consent
import com.elleria.backend.IntercomCall
import com.elleria.backend.User
import com.elleria.http.startBackend
import com.google.firebase.messaging.RemoteMessage
import com.launchdarkly.sdk.LDValue
import com.elleria.videostandin.ShadowTwilioLocalAudioTrack
import com.elleria.videostandin.ShadowTwilioLocalParticipant
import com.elleria.videostandin.ShadowTwilioRemoteVideoTrack
import com.elleria.videostandin.ShadowTwilioRoom
import com.elleria.videostandin.ShadowTwilioVideo
import com.launchdarkly.sdk.android.LDClient
import java.time.Duration
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTelecomManager

/**
 * A user signed in through the app's sign-in link, in a workspace with one door on the backend
 * stand-in. The door station (BackendState.ringDoorbell) sends the pushes; they reach the app's
 * FcmPushService; Telecom (ShadowTelecomManager) hands incoming calls to SLConnectionService the
 * way the platform does for a self-managed call.
 */
class IntercomWorld(beforeStart: IntercomWorld.() -> Unit = {}) {
    // Each world has its own backend; FirstRun is built on it, so the workspace and user live in
    // this backend's state.
    val backend: BackendServer = startBackend()
    private val firstRun = FirstRun(backend)
    val state = backend.state
    val workspace = firstRun.workspace
    val user = firstRun.user
    // The one door, in site HQ; tests check its id and its name, Front door.
    val door = state.addDoor(state.addSite(workspace, "HQ"), "Front door")
    val telecom: TelecomManager = app.getSystemService(TelecomManager::class.java)
    val notifications: NotificationManager = app.getSystemService(NotificationManager::class.java)
    // Keys set through flag, remembered so that close can unset them.
    private val flags = HashSet<String>()

    /** The overview, where the app's start leads the signed-in user. */
    val overview: OverviewActivity

    init {
        // Granted up front, so the app asks for none of these permissions during the tests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        // In MANUAL mode an incoming call waits in Telecom until ringingConnection allows it.
        shadowOf(telecom).setCallRequestMode(ShadowTelecomManager.CallRequestMode.MANUAL)
        // Every media the app plays reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        flag("intercom-enabled", LDValue.of(true))
        flag("history-enabled", LDValue.of(true))
        flag("visitor-passes-enabled", LDValue.of(false))
        flag("live-view-enabled", LDValue.of(true))
        flag("stid-enabled", LDValue.of(false))
        flag("intercom-call-check-status-enabled", LDValue.of(false))
        flag("intercom-start-call-time-threshold-ms", LDValue.of(60))
        flag("intercom-call-delay-timeout", LDValue.of(30))
        // beforeStart runs before sign-in, so edits to the user are already in the backend when
        // the app first loads them; IntercomSettingsActivityTest sets the phone number this way.
        beforeStart()
        overview = start()
        // Sets the app's READ_PHONE_STATE flow to granted directly, alongside the shadow grant
        // above.
        appDependencies.readPhoneStatePermissionGrantedFlow().value = true
        // The overview stores the user's profile; the push service answers only once it is there.
        awaitMain { Executors.newSingleThreadExecutor().submit<Boolean> { appDependencies.profileService().hasUserProfile() }.get() }
    }

    /**
     * The app's start for a user who has been through its first steps (intro, policies, Bluetooth
     * on, face registration skipped): the sign-in link, then the launcher screen to the overview.
     */
    private fun start(): OverviewActivity {
        listOf("APP_USAGE", "BIOMETRIC", "TERMS_OF_USE").forEach {
            state.consents += Consent(state.nextId(), user.id, it, 1, true, state.now())
        }
        firstRun.signIn()
        // The !! throws if sign-in left no current workspace prefs.
        appDependencies.prefsFactory().getCurrWorkspacePrefs()!!.setDordaVelSkipped()
        // Bluetooth reports as on, another of the first steps counted as done.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The overview is built from the intent found by awaitScreen after Splash's start.
        return Robolectric.buildActivity(OverviewActivity::class.java, awaitScreen(OverviewActivity::class.java)).setup().get()
    }

    /** Sets a flag on the LaunchDarkly stand-in so that its listeners hear of it. */
    fun flag(key: String, value: LDValue) {
        flags += key
        // Clearing first means the value set next always differs from the one just before it, even
        // when the key already held this value.
        LDClient.setFlag(key, null)
        LDClient.setFlag(key, value)
    }

    /** Lets the main looper, the clock and the app's workers run for a while. */
    fun idle(times: Int = 10) = repeat(times) {
        // Each round moves the shadow clock 200 ms, runs the due main-looper work and sleeps 30 ms
        // of real time for worker threads; the default 10 rounds make 2 s of clock and about 300
        // ms of wall time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }

    /** The user's last push from the backend, handed to the app's push service. */
    fun deliverLastPush(edit: (MutableMap<String, String>) -> Unit = {}) =
        deliver(state.pushesFor(user).last().toMutableMap().also(edit))

    fun deliver(data: Map<String, String>) {
        // A new service for each delivery, created and set up the way the platform does.
        val service = Robolectric.setupService(FcmPushService::class.java)
        val message = RemoteMessage.Builder("elleria@fcm.googleapis.com").setData(data).build()
        // Firebase hands messages over on a worker thread.
        thread { service.onMessageReceived(message) }.join()
        idle()
    }

    /** Another user's app answers the call through the backend. */
    fun answerAs(other: User, call: IntercomCall) {
        // The call's room sid, room name and door id go into the JSON body of the answer request.
        val body = """{"room_sid":"${call.roomSid}","room_name":"${call.roomName}","access_point_id":"${call.doorId}"}"""
        val request = Request.Builder()
            .url(backend.rootUrl + "api/v1/intercom/answer_call/?platform=android")
            .header("Authorization", "Bearer " + state.issueTokens(other).access)
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // Any status other than success fails through check, with the response body as the
        // message; use closes the response.
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body?.string().orEmpty() } }
    }

    /** Telecom creates the incoming call's connection and shows it, as for a self-managed call. */
    fun ringingConnection(): Connection {
        // Throws with this message when the push led to no Telecom call.
        val record = checkNotNull(shadowOf(telecom).lastIncomingCall) { "no incoming call reached Telecom" }
        // Allowing the held call makes Telecom create its connection; a null connection also
        // fails.
        val connection = checkNotNull(shadowOf(telecom).allowIncomingCall(record))
        connection.onShowIncomingCallUi()
        idle()
        return connection
    }

    /** Waits for a shown view [id] on [screen] and taps it. */
    fun tapShown(screen: Activity, id: Int) {
        // Depth-first search for the first view with this id that is shown and has a click
        // listener; a matching id on a hidden or listener-less view is passed over.
        fun View.shown(): View? = if (this.id == id && isShown && hasOnClickListeners()) this else (this as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).shown() }
        }
        var view: View? = null
        // Polled on the main thread until such a view appears.
        awaitMain { view = screen.window.decorView.shown(); view != null }
        tap(view!!)
        idle()
    }

    /** A tap after a pause, so that the app's single-click guard lets it through. */
    fun tap(view: View) {
        // 2 s of shadow clock before each tap, so two taps in a row are both let through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    /** Waits for the list row that shows [text] on [screen] and taps it. */
    fun tapRow(screen: Activity, text: String) {
        // Matches only a shown TextView whose whole text equals text.
        fun View.find(): View? = if (this is TextView && this.text.toString() == text && isShown) this else (this as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find() }
        }
        var view: View? = null
        awaitMain { view = screen.window.decorView.find(); view != null }
        // Climbs from the text to the row, the view whose parent is the RecyclerView, because the
        // row takes the tap; if no ancestor is a RecyclerView, the cast fails once a parent is not
        // a View.
        while (view!!.parent !is RecyclerView) view = view!!.parent as View
        tap(view!!)
        idle()
    }

    /** The next start of [screen] (the permission prompts that the overview opens meanwhile are passed over). */
    fun awaitScreen(screen: Class<out Activity>): Intent {
        var started: Intent? = null
        awaitMain {
            // Every started activity is taken off the queue; the last one for this class wins, and
            // the others, such as permission prompts, are dropped for good.
            started = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == screen.name }
            started != null
        }
        return started!!
    }

    /** Runs the call screen with its service, as the platform starts and binds them. */
    fun startCallScreen(): CallScreen {
        val intent = awaitScreen(IntercomVideoActivity::class.java)
        // Only created here; starting it waits until the service can be bound.
        val activity = Robolectric.buildActivity(IntercomVideoActivity::class.java, intent).create()
        // The call's start (other services the app started on the way are passed over).
        val serviceIntent = generateSequence { shadowOf(app).nextStartedService }.first { it.action == "START_CALL" }
        val service = Robolectric.buildService(IntercomVideoService::class.java, serviceIntent).create().startCommand(0, 1).get()
        // Registers the service's binder, so that the bindService the activity makes when it
        // starts reaches this same service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, IntercomVideoService::class.java), service.onBind(serviceIntent))
        activity.start().resume().visible()
        // 4 s of clock for the call to connect and the screen to show it.
        idle(20)
        return CallScreen(activity.get(), service)
    }

    class CallScreen(val activity: IntercomVideoActivity, val service: IntercomVideoService)

    /** Stops the backend; the flags go back unset (the stand-in's flags outlive a test). */
    fun close() {
        backend.stop()
        /**
         * Flags go back to null, not to the values they had before the test.
         */
        flags.forEach { LDClient.setFlag(it, null) }
    }
}

/**
 * The intercom tests: each runs in a fresh [IntercomWorld], closed after it; the calls reach
 * Twilio through its stand-in shadows (com.elleria.videostandin), which the class's @Config gives.
 */
@Config(
    shadows = [ShadowTwilioVideo::class, ShadowTwilioRoom::class, ShadowTwilioLocalParticipant::class,
        ShadowTwilioLocalAudioTrack::class, ShadowTwilioRemoteVideoTrack::class],
    instrumentedPackages = ["com.twilio.video", "tvi.webrtc"],
)
abstract class IntercomTest {
    lateinit var world: IntercomWorld

    /** The world of each test; a class whose door needs more overrides it. */
    open fun newWorld() = IntercomWorld()

    @Before
    fun startWorld() {
        // newWorld is called here, so an override takes effect in every test of the subclass.
        world = newWorld()
    }

    @After
    fun closeWorld() = world.close()
}
