/*
 * Creates one of three objects for a FaceScansActivity, picked by the constructor id: 0 gives the
 * view model, 1 the list adapter, any other id a scroll listener.
 */
package app.facescan.support

import androidx.lifecycle.ViewModelProvider
import com.elleria.app.facescan.presentation.FaceScanAdapter
import com.elleria.app.facescan.presentation.FaceScanViewModel
import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.facescan.presentation.FaceScansActivityScrollListener

class FaceScansProvider(private val activity: FaceScansActivity, private val id: Int) : () -> Any? {
    override operator fun invoke() = when (id) {
        0 -> ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory(activity.application)).get(FaceScanViewModel::class.java)
        // Reads activity.viewModel, so this case works only once the view model is reachable.
        1 -> FaceScanAdapter(activity.viewModel.imageLoader, activity.disposables.value, activity::onSelectionUpdate, activity.viewModel::isSelected)
        else -> FaceScansActivityScrollListener(activity)
    }
}
