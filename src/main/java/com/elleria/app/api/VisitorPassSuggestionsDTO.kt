/*
 * Carries the list of suggested visitor pass names from the server.
 */
package com.elleria.app.api

data class VisitorPassSuggestionsDTO(
    val visitor_pass_names: List<String>
)
