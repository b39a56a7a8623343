/*
 * Checks the start and end limits of VisitorAccessTimeManager under the TRIAL, BASE and NONE
 * plans. It sets the startTime and endTime values directly, then reads endTime, maxStartTime and
 * maxEndTime back. Each test sets startTime again after changing endTime, before it reads the
 * result. Times are built from the device clock, so checks against the current time allow up to a
 * second of difference.
 */
package com.elleria.app.visitors.create

import android.app.Application
import com.elleria.persistence.SubscriptionPlan
import com.elleria.persistence.backward_compatibility.Optional
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The date limits of a visitor access by subscription plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisitorAccessTimeManagerTest {

    /**
     * One day in milliseconds; inDays(2) is therefore the moment two days from now.
     */
    private val day = TimeUnit.DAYS.toMillis(1)
    private fun inDays(days: Int) = Date(System.currentTimeMillis() + days * day)

    @Test
    fun aTrialCountsTheDaysFromTheStartAndKeepsTheEndWithinThem() {
        val manager = VisitorAccessTimeManager()
        val start = inDays(2)
        manager.startTime.value = start
        // A 7-day trial counted from a start on day 2 gives a latest end on day 9 and a latest
        // start on day 8.
        manager.setSubscriptionPlan(SubscriptionPlan.TRIAL, null, 7)

        // An empty end takes the latest allowed one, a later end is clamped to it.
        assertEquals(start.time + 7 * day, manager.endTime.value!!.get().time)
        manager.endTime.value = Optional.of(Date(start.time + 10 * day))
        manager.startTime.value = start
        assertEquals(start.time + 7 * day, manager.endTime.value!!.get().time)

        // An end before the start is reset to the latest allowed end.
        manager.endTime.value = Optional.of(inDays(1))
        manager.startTime.value = start
        assertEquals(start.time + 7 * day, manager.endTime.value!!.get().time)
        // The latest start is one day before the latest end: start + 6 days.
        assertEquals(start.time + 6 * day, manager.maxStartTime!!.time)
    }

    @Test
    fun theBasePlanCountsFromTodayAndTheEndOfTheSubscription() {
        val manager = VisitorAccessTimeManager()
        manager.startTime.value = inDays(5)
        manager.setSubscriptionPlan(SubscriptionPlan.BASE, null, 7)

        val maxEnd = manager.maxEndTime!!.time
        // A tolerance of 1000 ms, because the manager reads the clock at a different moment than
        // inDays does.
        assertEquals(inDays(7).time.toDouble(), maxEnd.toDouble(), 1000.0)
        assertEquals(inDays(6).time.toDouble(), manager.maxStartTime!!.time.toDouble(), 1000.0)

        val subscriptionEnd = inDays(20)
        // With the subscription ending on day 20, the latest start is exactly 7 days earlier, on
        // day 13, with no tolerance.
        manager.setSubscriptionPlan(SubscriptionPlan.BASE, subscriptionEnd, 7)
        assertEquals(subscriptionEnd.time - 7 * day, manager.maxStartTime!!.time)
    }

    @Test
    fun withoutAPlanNothingIsLimited() {
        val manager = VisitorAccessTimeManager()
        manager.setSubscriptionPlan(SubscriptionPlan.NONE, null, 7)
        val end = inDays(400)
        manager.endTime.value = Optional.of(end)
        manager.startTime.value = inDays(1)

        // Under NONE, an end 400 days away is kept as it was and neither maximum is set.
        assertEquals(end, manager.endTime.value!!.get())
        assertNull(manager.maxEndTime)
        assertNull(manager.maxStartTime)
    }
}
