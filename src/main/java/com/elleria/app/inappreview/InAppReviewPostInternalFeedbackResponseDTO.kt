/*
 * Reply to postInternalFeedback, carrying the id the server assigned.
 */
package com.elleria.app.inappreview

data class InAppReviewPostInternalFeedbackResponseDTO(val id: Long)
