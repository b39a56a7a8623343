/*
 * Turns each LoadingStatus into one fragment call: Loading starts the loading state, LoadedData
 * ends it with a success message, and Failed passes the failure on.
 */
package app.helpcenter.coroutines

import com.elleria.app.R
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

fun LoadingStatusCollector(fragment: HelpCenterContactAdminFragment) = FlowCollector<LoadingStatus> block@ { value ->
    when (value) {
        LoadingStatus.Loading -> {
            fragment.startLoadingState()
            return@block
        }
        is LoadingStatus.LoadedData<*> -> {
            val i = R.string.help_center_request_successful
            fragment.stopLoadingState(i)
            return@block
        }
        is LoadingStatus.Failed -> {
            fragment.failedLoadingState(value)
            return@block
        }
        else -> return@block
    }
}
