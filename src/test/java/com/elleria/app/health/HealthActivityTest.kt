package com.elleria.app.health

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.api.HealthCheckQuestionDTO
import com.elleria.app.api.HealthCheckQuestionValueDTO
import com.elleria.app.api.IRemoteUnlock
import com.elleria.app.app
import com.elleria.app.appDependencies
import com.elleria.app.launched
import com.elleria.app.list
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.app.rowWith
import com.elleria.app.shownDialog
import com.elleria.app.tap
import com.elleria.app.waitUntil
import com.elleria.app.withText
import com.elleria.backend.Slot
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The workplace health check, opened from the profile tab while the workspace asks for checks. */
@RunWith(AppTestRunner::class)
class HealthActivityTest : OverviewTest() {
    private val state = world.state
    private val workspace = world.firstRun.workspace
    private val door = world.door("Garage")

    init {
        workspace.healthCheckEnabled = true
        workspace.healthCheckHours = 24
        state.addHealthQuestion(workspace, "Do you have a fever?", listOf("No" to 0, "Yes" to 1), safeValue = 0)
        state.addContact(workspace, "HEALTH", "Hana", "Ruiz", "HR lead", "+15550100", "hana@acme.test")
    }

    /** The notifications of the health-check reminder's channel. */
    private fun reminders() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.filter { it.channelId == "health_check_reminder" }

    /** Answers the question with [answer], then sends [temperature] (by default 98.4 °F, as a user in the en_US locale types it). */
    private fun fillCheck(answer: String, temperature: String = "98.4"): HealthActivity {
        val health: HealthActivity = world.start().openFromProfile(R.id.tvHealthCheck)
        health.list(R.id.recyclerView).rowWith("Do you have a fever?").withText(answer).single().performClick()
        health.tap(R.id.next)
        waitUntil { health.findViewById<EditText>(R.id.temperature)?.isShown == true }
        health.findViewById<EditText>(R.id.temperature).setText(temperature)
        health.tap(R.id.submit)
        return health
    }

    private fun remoteUnlock(): Unlock {
        val unlock = RemoteUnlockService(appDependencies.retrofit().create(IRemoteUnlock::class.java), appDependencies.errorMapper())
            .postRemoteUnlock(DoorUnlockData(door.id, 1L)).test()
        waitUntil { unlock.values().size == 2 }
        return unlock.values().last()
    }

    /** A healthy answer and temperature pass the check, which then opens the doors. */
    @Test
    fun passedCheckOpensDoors() {
        val health = fillCheck("No")
        shownDialog().findViewById<View>(R.id.submit).performClick()

        waitUntil { health.isFinishing }
        assertEquals("Granted", state.healthChecks.single().status)
        assertNotNull(appDependencies.iPrefs().lastTimeHealthCheck)
        assertEquals(Unlock.Status.SUCCESS, remoteUnlock().status)
    }

    /** A temperature typed with the degree sign is no number: submitting it sends no check and the screen stays. */
    @Test
    fun temperatureWithTheDegreeSignSendsNoCheck() {
        val health = fillCheck("No", "98°")
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(state.healthChecks.isEmpty())
        assertFalse(health.isFinishing)
    }

    /** A failed check shows the HR contacts, records no passed check, and the doors stay shut. */
    @Test
    fun failedCheckBlocksAccess() {
        fillCheck("Yes")
        assertTrue(shownDialog().findViewById<RecyclerView>(R.id.list).rowWith("Hana Ruiz").withText("Load more").isEmpty())

        assertEquals("Denied", state.healthChecks.single().status)
        assertNull(appDependencies.iPrefs().lastTimeHealthCheck)
        val unlock = remoteUnlock()
        assertEquals(Unlock.Status.FAILED, unlock.status)
        assertEquals("Complete your health check to open Garage", unlock.errMsg)
    }

    /**
     * With checks off in the workspace, the health screen (opened as the profile entry opens
     * it) shows its pages (check history, contacts, access); the contacts page lists the HR contacts,
     * the access page each slot of the doors' schedules, minutes in two digits.
     */
    @Test
    fun showsAccessHistoryAndContacts() {
        workspace.healthCheckEnabled = false
        door.schedules += state.addSchedule("Office hours", "UTC", mapOf("Monday" to listOf(Slot(8, 5, 15, 30))))
        val overview = world.start()
        overview.startActivity(HealthActivity.createIntent(overview, HealthNavigator.Screen.HEALTH_CHECK))
        val health: HealthActivity = launched()
        val pager = health.findViewById<ViewPager2>(R.id.view_pager)
        // The tab holds the title's text view: the tap lands on the tab.
        for ((page, shown) in listOf(R.string.access to "Monday - 8:05 AM to 3:30 PM", R.string.contacts to "Hana Ruiz")) {
            waitUntil { health.window.decorView.withText(health.getString(page)).isNotEmpty() }
            (health.window.decorView.withText(health.getString(page)).single().parent as View).performClick()
            // A page that starts while the pager lays it out can get its list during that pass, and
            // the list's request for a layout is then lost; once the pager has settled, the test
            // asks each page's list for one.
            waitUntil { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
            health.supportFragmentManager.fragments.forEach { it.view?.findViewById<View>(R.id.recycler_view)?.requestLayout() }
            waitUntil { health.window.decorView.withText(shown).isNotEmpty() }
        }
    }

    /** A question row reused for a question with one answer no longer offers the earlier question's second answer. */
    @Test
    fun aReusedQuestionRowShowsOnlyItsOwnAnswers() {
        val adapter = QuestionsAdapter()
        val holder = adapter.createViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.Theme_Elleria)), 0)
        adapter.updateList(listOf(HealthCheckQuestionDTO("Do you have a fever?", "fever", listOf(HealthCheckQuestionValueDTO("No", 0), HealthCheckQuestionValueDTO("Yes", 1)))))
        adapter.bindViewHolder(holder, 0)
        adapter.updateList(listOf(HealthCheckQuestionDTO("I have read the rules", "rules", listOf(HealthCheckQuestionValueDTO("Yes", 0)))))
        adapter.bindViewHolder(holder, 0)

        assertEquals(View.VISIBLE, holder.binding.answer0.visibility)
        assertEquals(View.GONE, holder.binding.answer1.visibility)
    }

    /** The workspace's checks arm the reminder; its alarm shows a notification until a check is done. */
    @Test
    fun remindsUntilTheCheckIsDone() {
        world.start()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }
        assertEquals(24 * 3600_000L, alarms.scheduledAlarms.single().interval)

        alarms.scheduledAlarms.single().operation!!.send()
        waitUntil { reminders().isNotEmpty() }
        assertEquals(app.getString(R.string.health_check_reminder_text), shadowOf(reminders().single()).contentText)

        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        appDependencies.iPrefs().lastTimeHealthCheck = System.currentTimeMillis()
        alarms.scheduledAlarms.single().operation!!.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(reminders().isEmpty())
    }
}
