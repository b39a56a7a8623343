/*
 * Declares RxJava Single calls for access points: listing a company's doors, fetching one door
 * through the same endpoint, and requesting a live view.
 */
package com.elleria.app.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IDoorsApi {
    @GET("api/v1/access-points/")
    fun getDoors(@Query("company_id") companyId: Long): Single<DoorsResponseDTO>

    /**
     * Reuses the list endpoint filtered by access_point_id, so the result is still a
     * DoorsResponseDTO.
     */
    @GET("api/v1/access-points/")
    fun getDoor(
        @Query("access_point_id") id: Long,
        @Query("company_id") companyId: Long,
    ): Single<DoorsResponseDTO>

    /**
     * The leading slash makes Retrofit resolve this path from the host root.
     */
    @GET("/api/v1/live-view/{id}/request")
    fun requestLiveView(@Path("id") id: Long): Single<RequestLiveViewRespDTO>
}
