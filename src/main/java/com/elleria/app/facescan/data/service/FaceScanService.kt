/*
 * Wraps each FaceScanApi call in a cold flow that emits a Result. On success it holds the mapped
 * data. If anything throws, it holds an Error that ErrorMapper builds from the exception. Nothing
 * reaches the network until the flow is collected, and each new collection repeats the request.
 */
package com.elleria.app.facescan.data.service

import com.common.models.PaginatedDataModel
import com.elleria.app.facescan.data.model.FaceScanDTO
import com.elleria.app.facescan.data.model.FaceScanDeleteRequestDTO
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.app.facescan.data.remote.FaceScanApi
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.http.ErrorMapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FaceScanService(
    private val api: FaceScanApi,
    private val errorMapper: ErrorMapper
) {
    fun getFaceScans(page: Int): Flow<Result<PaginatedDataModel<FaceScanModel>>> = flow {
        try {
            emit(Result.Success(toUiModel(api.getFaceScans(page))))
        } catch (e: Exception) {
            emit(Result.Error(errorMapper.map(e)))
        }
    }

    fun deleteScan(ids: List<String>): Flow<Result<String>> = flow {
        try {
            // All ids go in one request body, and the success value is the msg nested under data.
            emit(Result.Success(api.deleteScan(FaceScanDeleteRequestDTO(ids)).data.msg))
        } catch (e: Exception) {
            emit(Result.Error(errorMapper.map(e)))
        }
    }

    // Maps the API page of face indexes to the UI's paginated model
    private fun toUiModel(dto: FaceScanDTO): PaginatedDataModel<FaceScanModel> {
        val list = ArrayList<FaceScanModel>(dto.face_indexes.size)
        for (item in dto.face_indexes) {
            list.add(FaceScanModel(item.face_id, item.face_image_url))
        }
        // Only has_next is kept from the metadata, carried alongside the mapped items.
        return PaginatedDataModel(dto.metadata.has_next, list)
    }
}
