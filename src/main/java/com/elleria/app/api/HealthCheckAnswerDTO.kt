package com.elleria.app.api

/**
 * One questionnaire answer keyed by question id, sent inside HealthCheckAnswersDTO.
 */
data class HealthCheckAnswerDTO(
    val question_id: String,
    val value: String
)
