/*
 * Paging flag: has_next true means another page can be requested.
 */
package com.elleria.app.api

data class HealthCheckMetadataDTO(val has_next: Boolean)
