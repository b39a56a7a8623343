/*
 * Reloads the face scans after a pull-to-refresh gesture or an activity result. Only a RESULT_OK
 * result triggers a reload, and any other result leaves the list unchanged.
 */
package app.facescan.support

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elleria.app.facescan.presentation.FaceScansActivity

class FaceScansListener(private val activity: FaceScansActivity) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.viewModel.refresh()
        }
    }

    override fun onRefresh() {
        activity.viewModel.refresh()
        // The spinner is turned off as soon as refresh() returns, not when loading finishes.
        activity.binding.swipeRefreshLayout.isRefreshing = false
    }
}
