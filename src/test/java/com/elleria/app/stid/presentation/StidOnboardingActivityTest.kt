package com.elleria.app.stid.presentation

import android.Manifest
import android.os.Looper
import android.view.View
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.appDependencies
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.utils.SLActionButton
import com.elleria.app.waitUntil
import com.launchdarkly.sdk.LDValue
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The mobile-credential (STid) onboarding from the profile card. The STid SDK's copy stays out of
 * the build (its strings are hidden), so the app runs with StidLazyClient's no-op client.
 */
@RunWith(AppTestRunner::class)
class StidOnboardingActivityTest : OverviewTest() {
    /** The five pages, then Finish records the onboarding as done and closes it. */
    @Test
    fun finishesOnboarding() {
        world.user.stidEnabled = true
        world.user.stidPid = "4F21"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val overview = world.start()
        world.flag("stid-enabled", LDValue.of(true))
        val onboarding: StidOnboardingActivity = overview.openFromProfile(R.id.stid_action_button)
        // The buttons take a tap a second at most (setOnSingleClickListener); their listener is on
        // the inner button.
        val next = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            onboarding.findViewById<View>(R.id.next_button).findViewById<View>(R.id.button).performClick()
        }
        repeat(4) {
            next()
            waitUntil { onboarding.viewPager.currentItem == it + 1 }
        }
        assertEquals("Finish", onboarding.findViewById<SLActionButton>(R.id.next_button).text)
        next()

        waitUntil { onboarding.isFinishing }
        assertTrue(appDependencies.iPrefs().isStidOnboardingCompleted)
    }

    /** The server refuses the card (mobile credentials off for the user): the app waits before it asks again. */
    @Test
    fun refusedCardDownloadIsAskedForAgainAfterAWait() {
        world.user.stidPid = "4F21"
        world.start()
        world.flag("stid-download-retry-interval-ms", LDValue.of(60_000))
        world.flag("stid-enabled", LDValue.of(true))
        val fetches = { ShadowLog.getLogsForTag("StidService").count { it.msg == "downloadCards: API fetch start" } }
        val failures = { ShadowLog.getLogsForTag("StidService").count { it.msg.startsWith("downloadCards: API fetch failed") } }
        waitUntil { failures() >= 1 }
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(1, fetches())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        waitUntil { fetches() == 2 }
    }
}
