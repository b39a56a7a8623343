/*
 * Posts remote-unlock commands for an access point or a unit smart lock, each with its own body
 * and a Single result.
 */
package com.elleria.app.api

import com.elleria.http.UploadResponseDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IRemoteUnlock {
    @POST("/api/v1/access_point/remote_unlock/")
    fun postRemoteUnlock(@Body requestDTO: RemoteUnlockRequestDTO): Single<UploadResponseDTO>

    /**
     * Both paths start with a slash, so Retrofit resolves them from the host root.
     */
    @POST("/api/v1/smart-locks/remote-unlock")
    fun unitLockRemoteUnlock(@Body unitLockUnlockRequestDTO: UnitLockUnlockRequestDTO): Single<UploadResponseDTO>
}
