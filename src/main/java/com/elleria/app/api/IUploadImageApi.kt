/*
 * Uploads images as multipart RxJava calls: a profile photo with an extra text part named file,
 * and one file part for face scanning.
 */
package com.elleria.app.api

import com.elleria.http.UploadResponseDTO
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IUploadImageApi {
    @Multipart
    @POST("api/v1/profile_photo/")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("file") fileName: RequestBody,
    ): Single<UploadResponseDTO>

    @Multipart
    @POST("api/v1/user/scan_face/")
    fun uploadImageFiles(
        @Part files: MultipartBody.Part,
    ): Single<UploadResponseDTO>
}
