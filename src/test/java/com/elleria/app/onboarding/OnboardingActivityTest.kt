/*
 * Checks the intro slides. On a first run the splash screen opens onboarding. Two Next taps reach
 * the third slide, whose button shows the get-started text while onboarding is still not marked
 * complete. The third tap finishes the activity and marks onboarding complete, and a splash screen
 * started afterwards must open login. Skip must also finish the activity and mark onboarding
 * complete.
 */
package com.elleria.app.onboarding

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.login.LoginActivity
import com.elleria.app.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The intro slides, as the splash screen opens them on the first run. */
@RunWith(AppTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun nextThroughTheThreeSlidesFinishesTheIntroForGood() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = awaitNextScreen()
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerOnboarding)!!
        val next = activity.findViewById<TextView>(R.id.buttonNext)!!

        // Two taps move from slide 0 to slide 2. The pager counts from 0, so index 2 is the third
        // slide, and the move can finish after the clicks, hence the wait.
        next.performClick()
        next.performClick()
        awaitMain { pager.currentItem == 2 }
        assertEquals(activity.getString(R.string.app_common_get_started), next.text.toString())
        // Reaching the last slide does not yet record completion; only the final tap does.
        assertFalse(appDependencies.iPrefs().isOnboardingCompleted)

        next.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(appDependencies.iPrefs().isOnboardingCompleted)
        // The splash screen below it now asks to sign in.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, awaitNextScreen().component?.className)
    }

    @Test
    fun skipFinishesTheIntroToo() {
        // The activity is started without the splash screen's intent, so Skip must work when
        // onboarding is opened directly.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.buttonSkip)!!.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(appDependencies.iPrefs().isOnboardingCompleted)
    }
}
