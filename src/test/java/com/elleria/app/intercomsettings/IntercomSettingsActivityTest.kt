/*
 * Checks the intercom settings screen reached from the profile tab. A shared helper switches the
 * call route from the app to a phone number, and both tests start from there. One test then checks
 * the stored user fields and picks a ringtone. The other sets a landline flag first and expects
 * the screen to start a contacts insert. Each test gets its own IntercomWorld, built before it and
 * closed after it.
 */
package com.elleria.app.intercomsettings

import android.provider.ContactsContract
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.intercom.IntercomWorld
import com.launchdarkly.sdk.LDValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Intercom settings, from the profile tab: calls to a phone number, and the ringtone. */
@RunWith(AppTestRunner::class)
class IntercomSettingsActivityTest {
    /**
     * Replaced before each test by setUp and closed by tearDown, so no state carries from one test
     * to the next.
     */
    private lateinit var world: IntercomWorld

    @Before
    fun setUp() {
        // A user with a phone number on file; calls reach the app.
        world = IntercomWorld { user.countryCode = "1"; user.phoneNumber = "2025550100" }
    }

    @After
    fun tearDown() = world.close()

    /** Opens the intercom settings from the profile tab and routes calls to 202-555-0143. */
    private fun routeCallsToAPhone(): IntercomSettingsActivity {
        world.tapShown(world.overview, R.id.profile_layout)
        world.tapShown(world.overview, R.id.intercom_setting)
        // Builds the settings activity from the intent the world saw started, and runs it through
        // setup before its views are read.
        val screen = Robolectric.buildActivity(IntercomSettingsActivity::class.java, world.awaitScreen(IntercomSettingsActivity::class.java)).setup().get()
        val route = screen.findViewById<TextView>(R.id.tvCallRouteValue)!!
        // Waits for the route label to show the via-app option, so the change below starts from
        // the loaded setting.
        awaitMain { route.text.toString() == screen.getString(R.string.intercom_settings_via_app_option_label) }

        world.tap(route)
        world.idle()
        world.tap(screen.findViewById<CompoundButton>(R.id.via_phone)!!)
        screen.findViewById<EditText>(R.id.phone_number_input)!!.setText("2025550143")
        world.idle()
        // Saves the number, then idles the world longer than the other steps do before handing the
        // screen back.
        world.tap(screen.findViewById<TextView>(R.id.button_layout)!!)
        world.idle(20)
        return screen
    }

    @Test
    fun callsGoToAPhoneNumberAndTheRingtoneIsKept() {
        val screen = routeCallsToAPhone()
        assertTrue(world.user.usePhone)
        assertFalse(world.user.useApp)
        // The country code stays the one from setUp; only the number changes.
        assertEquals("1" to "2025550143", world.user.countryCode to world.user.phoneNumber)

        world.tap(screen.findViewById<TextView>(R.id.tvCallRingtoneValue)!!)
        world.idle()
        world.tap(screen.findViewById<RecyclerView>(R.id.rvRingtones)!!.getChildAt(0))
        world.idle()
        assertEquals(Ringtone.RING.name, appDependencies.iPrefs().intercomRingtone)
    }

    @Test
    fun callsToAPhoneOfferElleriasLandlineAsAContact() {
        // The expected contact number is a plus sign, then 1, then this flag's digits:
        // +12125550147.
        world.flag("elleria-landline-phone-no", LDValue.of(2125550147L))
        val screen = routeCallsToAPhone()
        // The offer to add Elleria's landline to the contacts comes up when calls are shown again.
        world.tap(screen.findViewById<TextView>(R.id.tvCallRouteValue)!!)
        world.idle()
        val insert = shadowOf(screen).nextStartedActivity
        assertEquals(ContactsContract.Intents.Insert.ACTION, insert.action)
        assertEquals("+12125550147", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE))
    }
}
