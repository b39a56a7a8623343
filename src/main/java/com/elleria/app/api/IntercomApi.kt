/*
 * Retrofit interface for intercom calls: polling a call's status by room, starting a call back to
 * an access point, answering a call and remote unlock. Each method takes the Authorization header
 * value from its caller and returns an RxJava Single.
 */
package com.elleria.app.api

import com.elleria.http.UploadResponseDTO

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IntercomApi {

    /**
     * Paths with a leading slash resolve from the host root. Paths without one resolve against the
     * base URL's path.
     */
    @GET("/api/v1/intercom/call_status/")
    fun getCallStatus(@Query("room_sid") roomSid: String, @Header("Authorization") header: String): Single<IntercomCallStatusResponseDTO>

    @POST("/api/v1/intercom/{access_point_id}/call-back")
    fun postStartVideoCall(@Path("access_point_id") accessPointId: String, @Header("Authorization") header: String, @Body requestBody: StartVideoCallRequestDTO): Single<ResponseBody>

    @POST("api/v1/intercom/answer_call/")
    fun postAnswerVideoCall(@Query("platform") platform: String,
                            @Body requestBody: AnswerVideoCallRequestDTO,
                            @Header("Authorization") header: String
    ): Single<ResponseBody>

    @POST("api/v1/intercom/remote_unlock/")
    fun postIntercomRemoteUnlock(@Body requestBody: AnswerVideoCallRequestDTO, @Header("Authorization") header: String): Single<UploadResponseDTO>

}
