/*
 * Retrofit API: one suspending GET returning the vCard response DTO.
 */
package com.elleria.app.stid

import retrofit2.http.GET

interface IStidApi {
    @GET("api/v1/stid/vcard/uuid")
    suspend fun getVCardData(): VCardInfoResponseDTO
}
