/*
 * Models the server's JSON error body and converts it in both directions with one shared Gson
 * adapter. fromOrThrow reads an HttpException's error body into the DTO and wraps any failure in
 * IllegalStateException. toErrorResponse builds JSON of the same shape from two strings.
 */
package com.elleria.app.http

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import retrofit2.HttpException

data class ErrorResponseDTO(
    val data: ErrorResponseDataDTO?,
    val message: String?,
    val metadata: MetadataDTO? = null
) {
    companion object {
        private val adapter: TypeAdapter<ErrorResponseDTO> = Gson().getAdapter(ErrorResponseDTO::class.java)

        @Throws(IllegalStateException::class)
        fun fromOrThrow(throwable: HttpException): ErrorResponseDTO = run {
            var body: String? = null
            try{
                val errorBody = throwable.response()!!.errorBody()!!
                // string() consumes the body, so it is read once and kept in body for the failure
                // message.
                body = errorBody.string()
                // nullSafe turns a literal JSON null into a Kotlin null, which the !! then
                // rejects.
                adapter.nullSafe().fromJson(body)!!
            } catch (e: Exception) {
                throw IllegalStateException("Failed to parse: error body=\"${body}\"", e)
            }
        }

        fun toErrorResponse(dataMsg: String, message: String): String {
            // The metadata field is left null here.
            return adapter.toJson(ErrorResponseDTO(ErrorResponseDataDTO(dataMsg), message))
        }
    }

    data class ErrorResponseDataDTO(
        val msg: String
    )

    data class MetadataDTO(
        val status_code: Int
    )
}
