package com.elleria.app

import com.elleria.app.api.IUploadImageApi
import com.elleria.http.ErrorMapper
import com.elleria.http.UploadResponseDTO
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Internal image upload operations.
 *
 * These methods are pure HTTP upload concerns with no cross-domain state.
 * They are called by ProfileService but contain no profile-specific knowledge themselves.
 */
class ImageUploadService(
    private val uploadImageApi: IUploadImageApi,
    internal val errorMapper: ErrorMapper
) {
    /**
     * Upload a user profile image.
     *
     * @param file Image file to upload
     * @return UploadResponseDTO of the upload
     */
    fun uploadProfileImage(file: File): Single<UploadResponseDTO> {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // Part names differ: the profile endpoint takes "file", while uploadUserImages sends
        // "files".
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The file name is also sent on its own as a text/plain part, besides the multipart file
        // name.
        val fileNameDescriptor = file.name.toRequestBody("text/plain".toMediaTypeOrNull())

        // Errors are logged and passed on unchanged. Successful responses are logged too, at
        // warning level.
        return uploadImageApi.uploadFile(body, fileNameDescriptor)
            .doOnError { error ->
                DomainMetrics.logWarningToDataDog("Upload Profile Picture API Error: ${error.message}")
            }
            .doOnSuccess { response ->
                DomainMetrics.logWarningToDataDog("Upload Profile Picture API Response: $response")
            }
    }

    /**
     * Upload an image file.
     *
     * @param file Image file to upload
     * @return Result indicating success or failure
     */
    fun uploadUserImages(file: File): Single<Result<Unit>> {
        val anyImageFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        val anyMultipart = MultipartBody.Part.createFormData("files", file.name, anyImageFile)
        // The response body is dropped. Any error becomes the value from errorMapper, so this
        // Single does not fail on request errors.
        return uploadImageApi.uploadImageFiles(anyMultipart)
            .map<Result<Unit>> { Result.success(Unit) }
            .onErrorReturn { errorMapper.mapThrowable(it) }
    }
}
