/*
 * Describes one health-check question, its id and its answer options.
 */
package com.elleria.app.api

data class HealthCheckQuestionDTO(
    val question: String,
    val question_id: String,
    val values: List<HealthCheckQuestionValueDTO>,
)
