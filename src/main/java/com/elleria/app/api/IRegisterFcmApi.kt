/*
 * Registers an FCM device token with a caller-supplied Authorization header; returning Response
 * lets callers check HTTP status without catching exceptions.
 */
package com.elleria.app.api

import com.elleria.http.UploadResponseDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IRegisterFcmApi {
    @POST("api/v1/register/user_device/")
    suspend fun registerFCMToken(
        @Body requestBody: RegisterFcmRequestDTO,
        @Header("Authorization") header: String
    ): Response<UploadResponseDTO>
}
