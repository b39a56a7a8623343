/*
 * Derives workspace sites from door rows. DISTINCT collapses doors that share a site, and the
 * aliases map columns onto Site by name.
 */
package com.elleria.persistence.room

import androidx.room.Dao
import androidx.room.Query
import com.elleria.persistence.Site

@Dao
interface SiteDao {
    @Query(
        "SELECT DISTINCT siteId as id, siteName as name, address, timezone " +
                "FROM door WHERE company_id = :workspaceId"
    )
    fun getSites(workspaceId: Long): List<Site>
}
