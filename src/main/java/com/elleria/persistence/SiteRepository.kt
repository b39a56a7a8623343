/*
 * Returns the sites of a workspace by passing its id to the site DAO.
 */
package com.elleria.persistence

import com.elleria.persistence.room.SiteDao

class SiteRepository(private val dao: SiteDao) {
     fun getSitesIn(workspaceId: Long): List<Site> = dao.getSites(workspaceId)

}
