/*
 * Retrofit endpoints that page through the user's face indexes and remove chosen ones.
 */
package com.elleria.app.facescan.data.remote

import com.elleria.app.facescan.data.model.FaceScanDTO
import com.elleria.app.facescan.data.model.FaceScanDeleteRequestDTO
import com.elleria.http.SuccessMsgDTO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FaceScanApi {

    @GET("/api/v1/user/face_index/")
    suspend fun getFaceScans(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 20
    ): FaceScanDTO

    @POST("/api/v1/user/remove_face_index/")
    suspend fun deleteScan(
        @Body body: FaceScanDeleteRequestDTO
    ): SuccessMsgDTO
}
