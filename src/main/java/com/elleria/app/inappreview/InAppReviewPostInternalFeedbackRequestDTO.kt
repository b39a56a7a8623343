/*
 * Body sent by postInternalFeedback: the feedback text, an app state map and a company id.
 */
package com.elleria.app.inappreview

data class InAppReviewPostInternalFeedbackRequestDTO(
    val text: String,
    val app_state: Map<String, Any>,
    val company_id: String
)
