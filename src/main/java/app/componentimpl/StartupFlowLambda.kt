/*
 * Decides where the splash screen goes next by running a fixed sequence of checks: onboarding,
 * stored tokens, Bluetooth adapter, face registration and ST ID onboarding. The first check that
 * fails opens its screen and returns, so a later check runs only when every earlier one has
 * passed. If all of them pass, the overview screen opens. The class is a suspend lambda, so it can
 * be passed to launch, and startupFlow runs it inside coroutineScope.
 */
package app.componentimpl

import com.elleria.app.onboarding.OnboardingActivity
import com.elleria.app.splash.SplashActivity
import com.elleria.app.stid.presentation.StidOnboardingActivity
import com.elleria.app.ui.bluetooth.EnableBluetoothActivity
import com.elleria.app.ui.dordavel.DordaVelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class StartupFlowLambda(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Check onboarding completed
        if (!activity.prefs.isOnboardingCompleted) {
            activity.launchActivity(OnboardingActivity::class.java)
            return
        }

        // Check auth tokens
        if (!activity.accessTokenRepository.token.hasTokens()) {
            activity.launchLoginActivity()
            return
        }

        // Check Bluetooth
        if (activity.isBTAdapterOff()) {
            activity.launchActivity(EnableBluetoothActivity::class.java)
            return
        }

        // Check face registration
        if (activity.isDordaVelNeeded()) {
            activity.launchWithBackStack(DordaVelActivity.createIntent(activity))
            return
        }

        // Check ST ID onboarding
        if (activity.isSTidOnboardingNeeded()) {
            // Every path through invoke ends by calling exactly one launch method.
            activity.launchActivity(StidOnboardingActivity::class.java)
        } else {
            // All checks passed -> go to Overview
            activity.launchOverviewActivity()
        }
    }
}

/** Runs the startup checks of [StartupFlowLambda] in the calling coroutine. */
suspend fun SplashActivity.startupFlow() = coroutineScope { StartupFlowLambda(this@startupFlow).invoke(this) }
