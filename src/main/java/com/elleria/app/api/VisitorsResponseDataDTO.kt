/*
 * Holds the visitor passes returned for one page of results.
 */
package com.elleria.app.api

data class VisitorsResponseDataDTO(
    val visitor_passes: List<VisitorAccessDTO>
)
