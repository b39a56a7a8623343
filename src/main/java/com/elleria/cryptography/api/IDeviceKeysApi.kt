/*
 * Retrofit api that posts device keys, taking the Authorization header value from the caller.
 */
package com.elleria.cryptography.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IDeviceKeysApi {

    @POST("api/v1/device-keys/")
    suspend fun sendDeviceKeys(
        @Body request: DeviceKeysRequestDTO,
        @Header("Authorization") header: String
    ): DeviceKeysResponseDTO
}
