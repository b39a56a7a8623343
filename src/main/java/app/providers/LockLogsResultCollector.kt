/*
 * Turns each result of a paged lock-log request into view model state. An error is tracked, clears
 * hasNext and reports a failed load. A success tracks the item count, appends the page, marks
 * loading done, updates hasNext and advances the page. Any other result marks loading. After an
 * error or a success, it publishes whether the record list is empty.
 */
package app.providers

import com.common.models.PaginatedDataModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LockLogsResultCollector(
    val viewModel: LockRecordsViewModel,
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        val result = value
        if (result is Result.Error) {
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.valdavo,
                "get_logs_by_id_failed",
                result.exception.message.orEmpty(),
                mapOf(Pair("ID", viewModel.recordId))
            )
            // An error clears hasNext no matter which page had been reached.
            viewModel.hasNext = false
            viewModel.loadingFlow.emit(LoadingStatus.Failed(result.exception.message.orEmpty()))
        } else if (result is Result.Success) {
            // A null data counts as zero items and appends nothing; hasNext then becomes false
            // while the page still advances, for example from 3 to 4.
            val data = result.data as PaginatedDataModel<*>?
            AnalyticsTracker.trackAction(
                AnalyticsConstant.valdavo,
                "logs_by_id_gotten",
                mapOf(
                    Pair("ID", viewModel.recordId),
                    Pair("number", data?.items?.size ?: 0)
                )
            )
            // The loaded page is appended to the records already shown.
            @Suppress("UNCHECKED_CAST")
            viewModel.recordsFlow.update { it.apply { addAll((data?.items ?: emptyList<Nothing>()) as List<Nothing>) } }
            viewModel.loadingFlow.emit(LoadingStatus.Loaded)
            viewModel.hasNext = data?.hasNext ?: false
            viewModel.page = viewModel.page + 1
        } else {
            // Results that are neither Error nor Success return early, so emptyFlow is left
            // unchanged while loading.
            viewModel.loadingFlow.emit(LoadingStatus.Loading)
            return
        }
        // This is read after the append, so a first page with no items emits true.
        viewModel.emptyFlow.emit(viewModel.recordsFlow.value.isEmpty())
    }
}
