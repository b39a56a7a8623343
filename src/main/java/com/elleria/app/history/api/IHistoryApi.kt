/*
 * Retrofit endpoints for paged history, each returning a Single that emits one page. Both call
 * methods hit the same intercom history path, and missed calls add a status filter.
 */
package com.elleria.app.history.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IHistoryApi {
    /**
     * The leading slash resolves the path from the host root and drops any path in the base URL.
     */
    @GET("/api/v1/intercom/history/")
    fun getIntercoms(
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int,
        @Query("gt_created_date") gt_created_date: String?,
        @Query("access_point_id") ids: List<Long>?
    ): Single<IntercomHistoryDTO>

    @GET("/api/v1/intercom/history/")
    fun getMissedCalls(
        @Query("status") que: String,
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int,
        @Query("gt_created_date") gt_created_date: String?,
        @Query("access_point_id") ids: List<Long>?
    ): Single<IntercomHistoryDTO>

    /**
     * Without a leading slash, this path resolves relative to the base URL. Kotlin defaults fill
     * in the access type and status when callers omit them.
     */
    @GET("api/v1/user/activity/")
    fun getPinUnlocks(
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int,
        @Query("gt_created_date") gt_created_date: String?,
        @Query("access_point_id") ids: List<Long>?,
        @Query("access_type") accessType: String = "Pin Unlock",
        @Query("access_status") access_status: String = "Granted"
    ): Single<VisitorHistoryDTO>
}
