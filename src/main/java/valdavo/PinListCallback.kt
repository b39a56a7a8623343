/*
 * Serves several pin-list streams from one callback class, chosen by tag: 0 merges a loaded page,
 * 1 handles a load error, 2 sets the admin flag, 3 stores the door, and 4 or any other tag shows
 * loading. Suspending work is launched in viewModelScope, and every branch returns Unit.
 */
package valdavo

import androidx.lifecycle.viewModelScope
import com.common.models.PaginatedDataModel
import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.Door
import com.elleria.persistence.LockPinModel
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import kotlinx.coroutines.launch

/**
 * Callback shared by the pin list streams; [tag] selects which one it handles.
 */
class PinListCallback(
    private val viewModel: PinListViewModel,
    private val tag: Int,
) : (Any) -> Any {
    /**
     * The argument must have the type the tag expects, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        when (tag) {
            0 -> {
                val model = p1 as PaginatedDataModel<LockPinModel>
                return viewModel.viewModelScope.launch { loadPinsContinuation(viewModel, model) }.let {}
            }
            1 -> {
                val error = p1 as Throwable
                return viewModel.viewModelScope.launch { loadPinsFailure(viewModel, error) }.let {}
            }
            // The flag is true only when the profile role equals "admin" exactly; tryEmit returns
            // without suspending.
            2 -> return viewModel.isAdmin.tryEmit(((p1 as UserProfile).role == "admin")).let {}
            3 -> {
                viewModel.door = (p1 as Optional<*>).getOrNull() as Door?
                return Unit
            }
            4 -> return viewModel.viewModelScope.launch { showLoadingState(viewModel) }.let {}
            else -> return viewModel.loadingStatus.tryEmit(LoadingStatus.Loading).let {}
        }
    }
}
