/*
 * Checks that ReferralService keeps the workspace's referral event in prefs only while the remote
 * referrals flag is on. The real Retrofit API, error mapper and SharedPreferences-backed prefs run
 * against a local backend. The analytics tracker and remote config are replaced by reflection
 * proxies. Calls are ordered: first no event, then an event, then the flag switched off while a
 * subscription is live.
 */
package com.elleria.app.referrals

import android.app.Application
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.IReferralApi
import com.elleria.app.preference.PrefsImpl
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.backend.BackendServer
import com.elleria.http.AuthToken
import com.elleria.http.HttpAppModule
import com.elleria.http.MemoryTokenRepository
import com.elleria.http.appRetrofit
import com.elleria.http.startBackend
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Referrals: with the remote flag on, the workspace's referral event is fetched and kept for the
 * doors tab's referral card; a workspace without an event (404) or the flag off clears it. (The
 * card itself, DialogReferralBinding, needs the generated DataBinderMapperImpl: tested with the
 * doors tab once the data-binding classes are in.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralServiceTest {

    private val backend: BackendServer = startBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun theReferralCardFollowsTheWorkspacesEventAndTheFlag() {
        // The handler returns null for every method, so the global tracker records nothing during
        // the test.
        AnalyticsTracker.INSTANCE.tracker = Proxy.newProxyInstance(
            IAnalyticsTracker::class.java.classLoader, arrayOf(IAnalyticsTracker::class.java)
        ) { _, _, _ -> null } as IAnalyticsTracker
        val workspace = backend.state.addWorkspace("acme")
        val user = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")
        val tokens = MemoryTokenRepository()
        // Tokens are stored under the workspace id, so API calls are authenticated as this user in
        // this workspace.
        backend.state.issueTokens(user).let { tokens.setToken(AuthToken(it.access, it.refresh), workspace.id) }
        val retrofit = appRetrofit(tokens)
        val context = RuntimeEnvironment.getApplication()
        val mapper = HttpAppModule.provideErrorMapper(
            HttpAppModule.provideErrorBodyConverter(retrofit), HttpAppModule.provideLoginErrorBodyConverter(retrofit), context
        )
        // BehaviorRelay replays its latest value to each new subscriber, so every refresh sees the
        // current flag. It starts at true so fetching is enabled.
        val flag = BehaviorRelay.createDefault(true)
        // Any other method called on the config helper fails the test through check, so the
        // service may read only this one flag.
        val remoteConfig = Proxy.newProxyInstance(IRemoteConfigHelper::class.java.classLoader, arrayOf(IRemoteConfigHelper::class.java)) { _, method, _ ->
            check(method.name == "observeCustomReferralsEnabled") { "unexpected ${method.name}" }
            flag as Observable<Boolean>
        } as IRemoteConfigHelper
        // Mode 0 is MODE_PRIVATE. The named file keeps these prefs apart from other preferences.
        val prefs = PrefsImpl(context.getSharedPreferences("referral_test", 0))
        val service = ReferralService(retrofit.create(IReferralApi::class.java), remoteConfig, prefs, mapper)

        // No event in the workspace: nothing is kept.
        service.refreshData().blockingFirst()
        assertFalse(prefs.observeReferralData().blockingFirst().isPresent())

        workspace.referral = "Invite a neighbour" to "Invite a neighbour and get a month free"
        service.refreshData().blockingFirst()
        val referral = prefs.observeReferralData().blockingFirst().get()
        assertEquals("Invite a neighbour", referral.shortDescription)
        // Only a path fragment is checked, since the full URL also carries the backend's address.
        assertTrue(referral.url.contains("referral/"))

        // The flag turned off: the kept event is dropped.
        val off = service.refreshData().subscribe()
        flag.accept(false)
        assertFalse(prefs.observeReferralData().blockingFirst().isPresent())
        // Disposing ends the subscription so it does not outlive the test.
        off.dispose()
    }
}
