package com.elleria.app.login

import android.content.Intent
import android.widget.Spinner
import com.elleria.app.AppTestRunner
import com.elleria.app.FirstRun
import com.elleria.app.R
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.login.fragments.EnterPhoneCodeFragment
import com.elleria.app.login.fragments.EnterPhoneFragment
import com.elleria.app.splash.SplashActivity
import com.elleria.backend.BackendServer
import com.elleria.http.startBackend
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** B3: the phone number and the code of the SMS, read by the SMS retriever. */
@RunWith(AppTestRunner::class)
class PhoneCodeLoginTest {
    private lateinit var backend: BackendServer
    private lateinit var firstRun: FirstRun

    @Before
    fun setUp() {
        backend = startBackend()
        firstRun = FirstRun(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theCodeOfTheSmsIsFilledInAndSignsIn() {
        firstRun.workspace.phoneCodeLogin = true
        firstRun.user.countryCode = "44"
        firstRun.user.phoneNumber = "7700900123"
        LDClient.setFlag("phone_login_enabled", LDValue.of(true))
        val login = startAtLogin()
        login.chooseWorkspaceFor("acme", R.id.layout_phone)
        login.tap(R.id.layout_phone)
        awaitMain { login.screen is EnterPhoneFragment }
        login.view<Spinner>(R.id.countryCodePicker).setSelection(1)
        login.type(R.id.phoneNumberInput, "7700900123")
        login.tap(R.id.sendVerificationCode)
        awaitMain { login.screen is EnterPhoneCodeFragment }

        // The SMS reaches the app through the Play services SMS retriever's broadcast.
        val sms = backend.state.outbox.last { it.to == "+447700900123" }
        login.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.text),
            SmsRetriever.SEND_PERMISSION,
        )

        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        assertEquals(backend.issuedToken(firstRun.user), storedToken(firstRun.workspace))
    }
}
