/*
 * Holds one health check result: whether it succeeded, and its time.
 */
package com.elleria.persistence.room

data class HealthCheckFeed(
    val isSuccess: Boolean,
    val time: Long
)
