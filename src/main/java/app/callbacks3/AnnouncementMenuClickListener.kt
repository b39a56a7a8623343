/*
 * Handles taps inside the announcement options sheet. Kind 0 shares the announcement as text, and
 * any other kind toggles its read state. Both paths track an analytics event first and dismiss the
 * sheet last.
 */
package app.callbacks3

import android.content.IntentCompat
import android.content.toast
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker

class AnnouncementMenuClickListener(
    private val announcement: com.elleria.app.announcement.data.model.Announcement,
    private val fragment: com.elleria.app.announcement.presentation.list.AnnouncementsListFragment,
    private val dialog: BottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Shares the announcement text
            0 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.announcement,
                    "on_share_menu_click",
                    mapOf("id" to announcement.id)
                )
                // For title "Closure" and body "Office shut", this gives
                // "Announcement:\nClosure\nOffice shut".
                val text = "Announcement:\n${announcement.title}\n${announcement.body}"
                // A false result means sharing could not start, which leads to a toast instead.
                val isShareAvailable = IntentCompat.share(fragment.requireActivity(), text)
                if (!isShareAvailable) {
                    // The safe call skips the toast when the fragment has no activity.
                    fragment.activity?.toast(
                        fragment.requireActivity().getString(R.string.share_not_available)
                    )
                }
                dialog.dismiss()
            }
            // Toggles the read state of the announcement
            else -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.announcement,
                    "on_mark_menu_click",
                    mapOf("id" to announcement.id, "read_status" to announcement.isNew)
                )
                // Read items pass a kind 1 AnnouncementsListLambda, which redraws the whole
                // adapter once the view model calls it.
                if (announcement.isNew)
                    fragment.viewModel.markAsRead(announcement)
                else
                    fragment.viewModel.markAsUnRead(announcement, AnnouncementsListLambda(fragment, 1))
                // Dismissed on both branches, so the sheet closes whichever action runs.
                dialog.dismiss()
            }
        }
    }
}
