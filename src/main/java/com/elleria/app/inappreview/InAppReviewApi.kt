/*
 * Retrofit endpoints for in-app review. One counts granted face-only registrations newer than a
 * date, and the other posts internal feedback.
 */
package com.elleria.app.inappreview

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InAppReviewApi {

    /**
     * The default values fix the filter, so callers pass only the date.
     */
    @GET(value = "/api/v1/user/activity/")
    fun getFaceOnlyRegistrationsSince(
        @Query("gt_created_date") gt_created_date: String,
        @Query("access_type") access_type: String = "FACE_ONLY",
        @Query("access_status") access_status: String = "Granted",
    ): Single<FaceRegistrationsRecordsResponseDTO>

    @POST(value = "/api/v1/user_feedbacks/")
    fun postInternalFeedback(
        @Body body: InAppReviewPostInternalFeedbackRequestDTO,
    ): Single<InAppReviewPostInternalFeedbackResponseDTO>
}
