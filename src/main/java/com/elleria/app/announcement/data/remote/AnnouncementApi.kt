/*
 * Retrofit declaration of the single paged announcements request, which returns one RxJava Single.
 */
package com.elleria.app.announcement.data.remote

import com.elleria.app.announcement.data.model.AnnouncementDTO

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AnnouncementApi {
    @GET("/api/v1/announcements")
    fun getAnnouncement(
        @Query("company_id") workspaceId: String,
        @Query("per_page") pageSize: Int,
        @Query("page") pageIndex: Int,
        @Query("sort_order") order: String = "descend",
    ): Single<AnnouncementDTO>
}
