/*
 * Tests the announcements screen end to end on top of OverviewTest's world. Two announcements are
 * seeded and the announcements flag is switched on before each test opens the screen from the
 * profile tab of a started app. Read state is checked two ways. unread reads the list fragment's
 * view-model data, while shownAsNew reads the rows' date colour, so both the stored flag and what
 * the user sees are covered. Every check polls, because data and redraws arrive after background
 * work.
 */
package com.elleria.app.announcement.presentation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.presentation.details.AnnouncementDetailsFragment
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragment
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.rowWith
import com.elleria.app.shownDialog
import com.elleria.app.waitUntil
import com.elleria.app.withText
import com.elleria.configs.Item
import com.launchdarkly.sdk.LDValue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The workspace's announcements, opened from the profile tab. */
@RunWith(AppTestRunner::class)
class AnnouncementActivityTest : OverviewTest() {
    @Before
    fun announce() {
        // Both announcements belong to the first-run workspace. The second one is seeded with type
        // "urgent".
        world.state.addAnnouncement(world.firstRun.workspace, "Lift maintenance", "<p>The lift is off on Friday.</p>")
        world.state.addAnnouncement(world.firstRun.workspace, "Fire drill", "<p>Drill at 10:00.</p>", type = "urgent")
        // The flag is set here, before world.start(), so the started app sees it enabled.
        world.flag("announcements_enabled", LDValue.of(true))
    }

    private fun AnnouncementActivity.list(): RecyclerView = findViewById(R.id.recycler_view)

    /** The announcements still shown as new. */
    private fun AnnouncementActivity.unread(): List<String> {
        // The primary navigation fragment hosts the destinations as its children. single() fails
        // unless exactly one list fragment is among them.
        val fragment = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<AnnouncementsListFragment>().single()
        // Only Item.Data entries are kept. An empty or unset value gives an empty list.
        return fragment.viewModel.data.value.orEmpty().filterIsInstance<Item.Data<*>>()
            .map { it.value as Announcement }.filter { it.isNew }.map { it.title }
    }

    /** The titles of the rows that the list shows as new (their dates in the colour of new ones). */
    private fun AnnouncementActivity.shownAsNew(): List<String> {
        // The list is measured and laid out so its rows exist as children before they are read.
        val rows = list().apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // A row counts as new when its date is drawn in blue_002. The titles are sorted so the
        // checks do not depend on row order.
        return (0 until rows.childCount).map(rows::getChildAt)
            .filter { it.findViewById<TextView>(R.id.date).currentTextColor == getColor(R.color.blue_002) }
            .map { it.findViewById<TextView>(R.id.title).text.toString() }.sorted()
    }

    /** The list, one announcement opened in full, and it then counts as read. */
    @Test
    fun readsAnAnnouncement() {
        val screen: AnnouncementActivity = world.start().openFromProfile(R.id.tvAnnouncements)
        // Tapping a row's content_layout opens that announcement's details.
        screen.list().rowWith("Lift maintenance").findViewById<View>(R.id.content_layout).performClick()

        // Waits until the list fragment has left the host, meaning navigation to the details page
        // has finished.
        waitUntil { screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.none { it is AnnouncementsListFragment } }
        val details = screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<AnnouncementDetailsFragment>().single()
        // The page's heading is a plain word, and the announcement's own title sits below it.
        assertEquals("Announcement", details.binding.title.text.toString())
        assertEquals("Lift maintenance", details.binding.titleAnnouncement.text.toString())
        // Going back returns to the list. Opening "Lift maintenance" marked it read, which leaves
        // only "Fire drill" unread.
        screen.onBackPressedDispatcher.onBackPressed()
        waitUntil { screen.unread() == listOf("Fire drill") }
    }

    /** The unread count follows the options sheet: marked read, then unread again. */
    @Test
    fun marksReadAndUnread() {
        val screen: AnnouncementActivity = world.start().openFromProfile(R.id.tvAnnouncements)
        // At first both seeded announcements are drawn as new.
        waitUntil { screen.shownAsNew() == listOf("Fire drill", "Lift maintenance") }

        screen.list().rowWith("Fire drill").findViewById<View>(R.id.menuOverflow).performClick()
        // The overflow menu opens a sheet, and markAsRead marks "Fire drill" as read.
        shownDialog().findViewById<View>(R.id.markAsRead).performClick()
        // The rows are redrawn as read (the announcement itself is marked before the list is posted).
        waitUntil { screen.shownAsNew() == listOf("Lift maintenance") }

        screen.list().rowWith("Fire drill").findViewById<View>(R.id.menuOverflow).performClick()
        val sheet = shownDialog()
        // Once read, the sheet offers "Mark as unread" exactly once. The same markAsRead view then
        // toggles the announcement back to new.
        assertEquals(1, sheet.window!!.decorView.withText("Mark as unread").size)
        sheet.findViewById<View>(R.id.markAsRead).performClick()
        waitUntil { screen.shownAsNew() == listOf("Fire drill", "Lift maintenance") }
    }
}
