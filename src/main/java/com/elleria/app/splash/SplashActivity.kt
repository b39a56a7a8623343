/*
 * Splash screen that routes the user to the next screen once the App signals it is ready. onCreate
 * registers a listener on App that calls launch, and onDestroy removes it again. The check helpers
 * read Bluetooth state, workspace prefs and the STid flow. Every launch helper ends this activity
 * with the same slide transition.
 */
package com.elleria.app.splash

import android.app.TaskStackBuilder
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.bridge.DispatchingFunction0
import androidx.core.os.bundleOf
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.App
import com.elleria.app.R
import com.elleria.app.announcement.presentation.AnnouncementActivity
import com.elleria.app.login.LoginActivity
import com.elleria.app.login.LoginService
import com.elleria.app.logout.LogoutService
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.privacy.PrivacyPolicyService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IStidService
import com.elleria.http.IAccessTokenRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SplashActivity : BaseFragmentActivity() {
    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var logoutService: LogoutService

    @Inject
    lateinit var accessTokenRepository: IAccessTokenRepository

    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    @Inject
    lateinit var privacyPolicyService: PrivacyPolicyService

    @Inject
    lateinit var stidService: IStidService

    internal val disposables = CompositeDisposable()

    // Keeps the splash screen below the launched activity in the back stack
    fun launchWithBackStack(intent: Intent) {
        // The new stack puts a fresh SplashActivity under the target, so Back from the target
        // returns to the splash screen.
        TaskStackBuilder.create(this)
            .addNextIntent(Intent(this, SplashActivity::class.java))
            .addNextIntent(intent)
            .startActivities()

        // Finishing this instance keeps the task from holding two splash screens.
        finish()
        // The transition is set after start and finish so that it applies to this switch.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)
        (application as App).isReadyToLaunchListener = { launch() }
    }

    // Injects the activity, then routes: privacy consent, sign-in link or the startup checks.
    private fun launch() {
        DispatchingFunction0(this, 5).invoke()
    }

    internal fun launchActivity(activityClass: Class<*>) {
        launchWithBackStack(Intent(this, activityClass))
    }

    internal fun isBTAdapterOff(): Boolean {
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A missing adapter counts as off. With a null adapter and skipAskEnableBluetooth false
        // this gives true, and skipAskEnableBluetooth true always gives false.
        return adapter?.isEnabled != true && !prefs.skipAskEnableBluetooth
    }

    internal fun isDordaVelNeeded(): Boolean {
        val currWorkspacePrefs = prefsFactory.getCurrWorkspacePrefs()
            ?: throw IllegalStateException("Current workspace is null")
        return !currWorkspacePrefs.isDordaVelCompleted() && !currWorkspacePrefs.isDordaVelSkipped()
    }

    internal suspend fun isSTidOnboardingNeeded(): Boolean {
        // Suspends until the flow emits, and uses only that first value.
        val isEnabled = stidService.isEnabled.first()
        return isEnabled && !prefs.isStidOnboardingCompleted && !prefs.isStidOnboardingSkipped
    }

    internal fun launchLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    internal fun launchOverviewActivity() {
        if (intent.extras?.getString("category") == "announcement") {
            // Clearing the extras means later reads of this intent no longer see the announcement
            // category.
            intent.replaceExtras(bundleOf())
            // Overview and its declared parent stack go under the announcement screen, so Back
            // leads to Overview.
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(Intent(this, OverviewActivity::class.java))
                .addNextIntent(AnnouncementActivity.getIntent(this))
                .startActivities()
        } else {
            startActivity(Intent(this, OverviewActivity::class.java))
        }
        finish()
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes anything added to disposables so it does not outlive the activity.
        disposables.clear()
        (application as App).isReadyToLaunchListener = null
    }
}
