/*
 * Loads one user's face scans as a cold flow. Each collection emits Loading, then calls the API on
 * the IO dispatcher. The service converts the response to its UI model, and one final Result is
 * emitted: either that model or a mapped error.
 */
package app.facescan

import com.elleria.app.facescan.data.service.FaceScanService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FetchFaceScansFlow(
    private val service: FaceScanService,
    private val userId: Int,
) {
    // Emits Loading first, then the fetched scans mapped to the UI model on the IO dispatcher
    fun invoke(): Flow<Result> = flow {
        emit(Result.Loading)
        val result = withContext(Dispatchers.IO) {
            // Failures in the request or in the UI mapping both end up as an error result emitted
            // by the flow, not as an exception.
            runCatching {
                Result.Loading.toResultModel(
                    service.toUiModel(
                        service.api.getFaceScans(
                            userId
                        )
                    )
                )
            }.getOrElse { error ->
                Result.Loading.toResultError(error, service.errorMapper)
            }
        }
        emit(result)
    }
}
