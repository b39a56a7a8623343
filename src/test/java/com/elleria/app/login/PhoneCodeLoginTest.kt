/*
 * Runs phone-code sign-in from start to finish. The test turns on the phone-login flag, gives the
 * signed-in user a second workspace, and adds a third workspace where phone codes are allowed. It
 * then goes from the overview's workspace switcher to the login screen, enters the phone number
 * and asks for a code. The backend's SMS is delivered as the retriever's broadcast. The app must
 * then sign in without further input, open the splash screen and store the new workspace's token.
 */
package com.elleria.app.login

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.DialogFragment
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.launched
import com.elleria.app.login.fragments.EnterPhoneCodeFragment
import com.elleria.app.login.fragments.EnterPhoneFragment
import com.elleria.app.overview.OverviewTest
import com.elleria.app.splash.SplashActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.launchdarkly.sdk.LDValue
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * The phone number and the code of the SMS, read by the SMS retriever. Phone login is a flag
 * of the signed-in user's LaunchDarkly environment (the app has no flags before a first sign-in),
 * so it is offered when a signed-in user adds another workspace.
 */
@RunWith(AppTestRunner::class)
class PhoneCodeLoginTest : OverviewTest() {
    @Test
    fun theCodeOfTheSmsIsFilledInAndSignsIn() {
        world.flag("phone_login_enabled", LDValue.of(true))
        // Ann is in a second workspace, so the switcher shows its list and "Add workspace" (both hide for one).
        world.state.addUser(world.state.addWorkspace("home", "Home"), world.user.email, "Ann", "Lee")
        // The user in this workspace has a country code and a national number. Later the outbox is
        // searched for the two joined after a plus sign, so the number typed below must match
        // them.
        val beta = world.state.addWorkspace("beta", "Beta").apply { phoneCodeLogin = true }
        val ann = world.state.addUser(beta, "ann@beta.test", "Ann", "Lee").apply { countryCode = "44"; phoneNumber = "7700900123" }
        val overview = world.start()
        awaitMain { overview.findViewById<View>(R.id.workspaceHeader)?.isShown == true }
        overview.findViewById<View>(R.id.workspaceHeader).performClick()
        // sheet is evaluated again at each call. The dialog fragment and its window only exist
        // after the header tap, so a value read once would be stale or null.
        val sheet = { (overview.supportFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView }
        awaitMain { sheet()?.findViewById<View>(R.id.addWorkspace)?.isShown == true }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        sheet()!!.findViewById<View>(R.id.addWorkspace).performClick()

        val login = launched<LoginActivity>()
        // The phone option's view id is passed with the workspace name. The tap on that option is
        // what opens the phone-number screen.
        login.chooseWorkspaceFor("beta", R.id.layout_phone)
        login.tap(R.id.layout_phone)
        awaitMain { login.screen is EnterPhoneFragment }
        // The second spinner entry must give the user's country code, because the outbox lookup
        // below expects that code in front of the typed number.
        login.view<Spinner>(R.id.countryCodePicker).setSelection(1)
        login.type(R.id.phoneNumberInput, "7700900123")
        login.tap(R.id.sendVerificationCode)
        awaitMain { login.screen is EnterPhoneCodeFragment }

        // Drains every intent started so far, so that awaitNextScreen at the end only sees what
        // the SMS sign-in starts.
        while (shadowOf(app).nextStartedActivity != null) Unit // what the overview asked for before
        // The SMS reaches the app through the Play services SMS retriever's broadcast.
        val sms = world.state.outbox.last { it.to == "+447700900123" }
        // The broadcast holds a success status and the whole message text, and is sent with the
        // retriever's send permission. The app's receiver has to take the code out of the text
        // itself.
        login.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.text),
            SmsRetriever.SEND_PERMISSION,
        )

        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        // The token stored for the phone-login workspace must equal the one the backend issued to
        // this user. That shows the code signed in the right user in the right workspace.
        assertEquals(world.backend.issuedToken(ann), storedToken(beta))
    }
}
