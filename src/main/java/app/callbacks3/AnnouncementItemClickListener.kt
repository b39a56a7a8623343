/*
 * Handles taps on an announcement row. Kind 0 tracks a details click and hands the announcement to
 * the view model's onItemClick together with an ActionDispatcher. Any other kind tracks a menu
 * click and builds a bottom sheet with share, mark read/unread and cancel actions. Each action
 * gets a listener that holds the dialog so it can dismiss it.
 */
package app.callbacks3

import android.view.View
import app.dispatch2.ActionDispatcher
import app.flow.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.AnnouncementOptionBottomSheetDialogBinding

class AnnouncementItemClickListener(
    private val announcement: com.elleria.app.announcement.data.model.Announcement,
    private val fragment: com.elleria.app.announcement.presentation.list.AnnouncementsListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Opens the announcement details
            0 -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.announcement,
                    "on_item_details_click",
                    mapOf("id" to announcement.id)
                )
                // The view model receives the callback rather than the fragment, so navigation
                // happens through the ActionDispatcher it is given.
                fragment.viewModel.onItemClick(
                    announcement,
                    ActionDispatcher(8, fragment, announcement)
                )
            }
            // Shows the options bottom sheet
            else -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.announcement,
                    "more_menu_click",
                    mapOf("id" to announcement.id)
                )
                // A new binding and dialog are created on every tap, so no sheet state survives
                // between taps.
                val binding = AnnouncementOptionBottomSheetDialogBinding.inflate(fragment.layoutInflater)
                val dialog = BottomSheetDialog(fragment.requireContext())
                dialog.setContentView(binding.root)
                binding.apply {
                    // Label and icon show the action to be taken: a new item offers "Mark as read"
                    // with ic_eye, a read one "Mark as unread" with ic_eye_off.
                    markAsReadIconLabel.text =
                        if (announcement.isNew) "Mark as read" else "Mark as unread"
                    markAsReadIcon.setImageResource(if (announcement.isNew) R.drawable.ic_eye else R.drawable.ic_eye_off)
                    shareAnnouncement.setOnClickListener(
                        AnnouncementMenuClickListener(
                            announcement,
                            fragment,
                            dialog,
                            0
                        )
                    )
                    markAsRead.setOnClickListener(
                        AnnouncementMenuClickListener(
                            announcement,
                            fragment,
                            dialog,
                            1
                        )
                    )
                    cancelButton.setOnClickListener(
                        ClickDispatcher(7, announcement, dialog)
                    )
                }
                // Shown only after all three listeners are attached.
                dialog.show()
            }
        }
    }
}
