/*
 * Retrofit calls to list a lock's pins page by page and to delete one pin, each returning an
 * RxJava Single.
 */
package com.elleria.app.pin.data.remote.api

import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ILockPinApi {
    @GET("api/v1/smart-locks/{lockId}/pins")
    fun getValdaVo(
            @Path("lockId") lockId: Long,
            @Query("per_page") perPage: Int,
            @Query("page") page: Int
    ): Single<LockPinResponseDTO>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than below the
     * base URL path.
     */
    @DELETE("/api/v1/smart-locks/pins/{pin_id}")
    fun deletePin(@Path("pin_id") pinId: Long): Single<DeleteResponseDTO>
}
