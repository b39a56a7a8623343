/*
 * Plain data holder for a site; the address may be null and defaults to empty.
 */
package com.elleria.app.announcement.data.model

data class SiteDTO(
    val id: Long,
    val name: String,
    val address: String? = ""
)
