/*
 * Reads and updates the profile and deletes its photo as RxJava Singles, and a suspend GET to
 * email-required-features returns a success message.
 */
package com.elleria.app.api

import com.elleria.http.SuccessMsgDTO
import com.elleria.http.UploadResponseDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT

interface IUserProfileApi {
    @GET("api/v1/profile/")
    fun getUserProfile(): Single<ProfileResponseDTO>

    @PUT("api/v1/profile/")
    fun updateProfile(@Body data: ProfileRequestDTO): Single<UploadResponseDTO>

    @DELETE("api/v1/profile_photo/")
    fun deleteProfilePhoto(): Single<SuccessMsgDTO>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, unlike the relative
     * paths above.
     */
    @GET("/api/v1/user/email-required-features")
    suspend fun sendMeActivationEmail(
    ): SuccessMsgDTO
}
