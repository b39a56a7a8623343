/*
 * Handles the face-scan screen's buttons, with kind picking the action: 0 opens the delete
 * confirmation dialog, 1 toggles selection mode, and any other value launches DordaVelActivity
 * through the activity's result launcher. Each branch logs an analytics event first. A change to
 * the view model's selection is followed by notifyDataSetChanged on the adapter, so the list
 * redraws with the new state.
 */
package app.facescan.support

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import app.flow.ClickDispatcher
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogRemoveFaceScanBinding
import com.elleria.app.facescan.presentation.FaceScanAdapter
import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.ui.dordavel.DordaVelActivity

class FaceScansClickListener(
    private val activity: FaceScansActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The event name is chosen before updateSelectionAll runs, so it reflects whether
                // all scans were selected at the moment of the click.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.faceScan,
                    if (activity.viewModel.isAllSelected()) "on_delete_all_clicked" else "on_delete_clicked"
                )
                activity.viewModel.updateSelectionAll()
                (activity.adapterLazy.value as FaceScanAdapter).notifyDataSetChanged()
                val binding = DialogRemoveFaceScanBinding.inflate(LayoutInflater.from(activity))
                val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
                binding.title.text =
                    "These face scans will be deleted. This action can not be undone."
                // Confirm hands the dialog and activity to ClickDispatcher, while cancel uses
                // DialogClickListener kind 0, which logs the cancel and dismisses.
                binding.confirm.setOnSingleClickListener(
                    ClickDispatcher(17, dialog, this@FaceScansClickListener.activity)
                )
                binding.cancel.setOnSingleClickListener(
                    DialogClickListener(
                        dialog,
                        0
                    )
                )
                // A transparent window background leaves the inflated layout's drawing as the only
                // visible background.
                dialog.getWindow()?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity,
                            R.color.transparent
                        )
                    )
                )
                dialog.show()
                return
            }

            1 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.faceScan, "select_button_click")
                activity.viewModel.updateIsInSelection()
                (activity.adapterLazy.value as FaceScanAdapter).notifyDataSetChanged()
                return
            }

            2 -> {
                // Kind 2 and every other kind both launch the scan screen and differ only in the
                // event name they log.
                AnalyticsTracker.trackAction(AnalyticsConstant.faceScan, "face_scan_fab_click")
                activity.startResultLauncher.launch(DordaVelActivity.Companion.createIntent(activity))
                return
            }

            else -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.faceScan,
                    "face_scan_now_button_click"
                )
                activity.startResultLauncher.launch(DordaVelActivity.Companion.createIntent(activity))
                return
            }
        }
    }
}
