package com.elleria.app.api

/**
 * Represent the access point data model
 * */
data class VisitorAccessPointDTO(
    val id: Long,
    val short_name: String,
    val site_id: Long,
    val company_id: Long
)
