/*
 * Declares Retrofit endpoints for health questionnaires, answer upload, check settings, emergency
 * contacts, schedules and check history. Each call returns an RxJava Single that emits one parsed
 * response or an error. Paged calls take per_page and page; schedule and history responses report
 * has_next in metadata, so callers request page after page until it is false.
 */
package com.elleria.app.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HealthApi {

    /**
     * Paths start with "/", so Retrofit resolves them from the base URL's host root.
     */
    @GET("/api/v1/swift_health/questions/")
    fun getQuestions(): Single<HealthCheckQuestionsResponseDTO>

    @POST("/api/v1/swift_health/activity_feed/")
    fun sendHealthCheck(@Body data: HealthCheckAnswersDTO): Single<HealthCheckUploadResponseDTO>

    @GET("/api/v1/user/swift_health/settings/")
    fun getHealthCheckSetting(@Query("company_id") workspaceId: String): Single<HealthCheckSettingsResponseDTO>

    @GET("/api/v1/user/emergency_contacts/")
    fun getEmergencyContacts(
        @Query("contact_type") contactType: String,
        @Query("company_id") workspaceId: String,
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int
    ): Single<HealthEmergencyContactsResponseDTO>

    /**
     * Unlike the calls around it, schedules take no company_id filter.
     */
    @GET("/api/v1/user/schedules/")
    fun getSchedulers(
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int
    ): Single<HealthAccessResponseDTO>

    @GET("/api/v1/user/swift_health/activity_feed/")
    fun getCheckHistory(
        @Query("company_id") workspaceId: String,
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int
    ): Single<HealthCheckHistoryResponseDTO>

}
