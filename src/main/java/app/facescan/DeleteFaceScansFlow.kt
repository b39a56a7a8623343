/*
 * Deletes the face scans with the given ids and reports progress as a cold flow. Each collection
 * emits Loading, sends one delete request for all ids on the IO dispatcher, then emits one final
 * Result. That Result is either a model built from the response message or an error produced by
 * the service's error mapper.
 */
package app.facescan

import com.elleria.app.facescan.data.model.FaceScanDeleteRequestDTO
import com.elleria.app.facescan.data.service.FaceScanService
import com.elleria.appcomponent.interfaces.model.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class DeleteFaceScansFlow(
    private val service: FaceScanService,
    private val ids: List<String>,
) {

    // Emits Loading first, then the outcome of the delete call made on the IO dispatcher
    fun invoke(): Flow<Result> = flow {
        emit(Result.Loading)
        val result = withContext(Dispatchers.IO) {
            // Anything thrown by the request or by reading the response's data becomes an error
            // result instead of propagating to the collector.
            runCatching {
                Result.Loading.toResultModel(
                    service.api.deleteScan(FaceScanDeleteRequestDTO(ids)).data.msg
                )
            }.getOrElse { error ->
                Result.Loading.toResultError(error, service.errorMapper)
            }
        }
        emit(result)
    }
}
