/*
 * Kind 0 ignores its argument and returns an Observable that merges door and unit-lock updates for
 * lockId, filtered through FilterFunction. Any other kind launches revokeVisitorAccess in the view
 * model scope and returns Unit at once, without waiting for the revoke to finish.
 */
package valdavo

import androidx.lifecycle.viewModelScope
import app.filter.FilterFunction
import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch

class LockPinViewModelAction(val viewModel: PinListViewModel, val lockId: Long, val kind: Int) : (Any) -> Any {
    override operator fun invoke(value: Any): Any {
        return when (kind) {
            0 -> Observable.merge(
                viewModel.doorService.doorById(lockId),
                viewModel.unitLockService.observeById(lockId)
            )
                .filter { FilterFunction(lockId, 6)(it) as Boolean }
            else -> {
                viewModel.viewModelScope.launch {
                    revokeVisitorAccess(lockId, viewModel)
                }
                Unit
            }
        }
    }
}
