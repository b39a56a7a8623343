/*
 * Wraps a list of health-check questions under a single data field.
 */
package com.elleria.app.api

data class HealthCheckQuestionsResponseDTO(
    val data: List<HealthCheckQuestionDTO>,
)
