/*
 * Declares Retrofit endpoints for visitor PIN passes: fetching one by id, creating, editing,
 * listing, filtering by access point and deactivating. Most calls return an RxJava Single, which
 * emits one response or one error. Only the suggestions call is a suspend function and returns its
 * DTO directly.
 */
package com.elleria.app.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VisitorsApi {

    @GET("/api/v1/visitor_pin_passes/{id}")
    fun getById(@Path("id") id: String): Single<VisitorAccessByIdResponseDTO>

    /**
     * The workspaceId argument is sent as the company_id query parameter.
     */
    @POST("/api/v1/visitor_pin_passes/")
    fun create(
        @Query("company_id") workspaceId: String,
        @Body data: VisitorAccessCreateDTO
    ): Single<VisitorAccessCreatedResponseDTO>

    /**
     * Edits send the same DTO type that creation uses as the PUT body.
     */
    @PUT("/api/v1/visitor_pin_passes/{id}")
    fun edit(
        @Path("id") id: String,
        @Body data: VisitorAccessCreateDTO
    ): Single<VisitorAccessEditedResponseDTO>

    /**
     * This shares its path with getDoorAccessPins; only the query filters differ.
     */
    @GET("/api/v1/visitor_pin_passes/")
    fun getList(
        @Query("is_active") isActive: String,
        @Query("company_id") workspaceId: Long,
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int,
        @Query("creator_id") creatorId: Long
    ): Single<VisitorsResponseDTO>

    /**
     * Filters passes by access point and pages them with page and per_page.
     */
    @GET("/api/v1/visitor_pin_passes/")
    fun getDoorAccessPins(
        @Query("access_point_id") accessPointId: Long,
        @Query("page") pageIndex: Int,
        @Query("per_page") pageSize: Int
    ): Single<VisitorsResponseDTO>

    @GET("/api/v1/dynamic-suggestions")
    suspend fun getVisitorPassSuggestions(): VisitorPassSuggestionsDTO

    @DELETE("/api/v1/visitor_pin_passes/{id}")
    fun deactivateById(@Path("id") id: String): Single<VisitorAccessDeactivateResponseDTO>
}
