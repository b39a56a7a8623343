/*
 * One answer option, pairing a display label with an integer value.
 */
package com.elleria.app.api

data class HealthCheckQuestionValueDTO(
    val label: String,
    val value: Int,
)
