package com.elleria.app.announcement.presentation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragment
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewWorld
import com.elleria.app.rowWith
import com.elleria.app.shownDialog
import com.elleria.app.waitUntil
import com.elleria.app.withText
import com.elleria.configs.Item
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The workspace's announcements, opened from the profile tab. */
@RunWith(AppTestRunner::class)
class AnnouncementActivityTest {
    private val world = OverviewWorld()

    @Before
    fun announce() {
        world.state.addAnnouncement(world.firstRun.workspace, "Lift maintenance", "<p>The lift is off on Friday.</p>")
        world.state.addAnnouncement(world.firstRun.workspace, "Fire drill", "<p>Drill at 10:00.</p>", type = "urgent")
        LDClient.setFlag("announcements_enabled", LDValue.of(true))
    }

    @After
    fun stop() {
        LDClient.setFlag("announcements_enabled", null)
        world.stop()
    }

    private fun AnnouncementActivity.list(): RecyclerView = findViewById(R.id.recycler_view)

    /** The announcements still shown as new. */
    private fun AnnouncementActivity.unread(): List<String> {
        val fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<AnnouncementsListFragment>().single()
        return fragment.viewModel.data.value.orEmpty().filterIsInstance<Item.Data<*>>()
            .map { it.value as Announcement }.filter { it.isNew }.map { it.title }
    }

    /** J1: the list, one announcement opened in full, and it then counts as read. */
    @Test
    fun readsAnAnnouncement() {
        val screen: AnnouncementActivity = world.start().openFromProfile(R.id.tvAnnouncements)
        screen.list().rowWith("Lift maintenance").findViewById<View>(R.id.content_layout).performClick()

        waitUntil { screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.none { it is AnnouncementsListFragment } }
        screen.onBackPressedDispatcher.onBackPressed()
        waitUntil { screen.unread() == listOf("Fire drill") }
    }
}
