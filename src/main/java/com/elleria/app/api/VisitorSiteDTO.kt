/*
 * Holds site data; toModal copies id, name and the nullable address into Site.
 */
package com.elleria.app.api

import com.elleria.persistence.Site

data class VisitorSiteDTO(
    val id: Long,
    val name: String,
    val address: String? = ""
) {
    fun toModal(): Site {
        return Site(
            id,
            name,
            address
        )
    }
}
