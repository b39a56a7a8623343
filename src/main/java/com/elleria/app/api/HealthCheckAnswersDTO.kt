package com.elleria.app.api

/**
 * Request body for sendHealthCheck: check type, answers, company id, temperature.
 */
data class HealthCheckAnswersDTO(
    val health_check_type: String,
    val health_questionnaire: List<HealthCheckAnswerDTO>,
    val company_id: Long,
    val temperature: Float
)
