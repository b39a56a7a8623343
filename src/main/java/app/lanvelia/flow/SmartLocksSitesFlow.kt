/*
 * Emits the current workspace's sites once, sorted with SitesSortedBy, with no Loading state and
 * no Result wrapper.
 */
package app.lanvelia.flow

import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.persistence.Site
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartLocksSitesFlow(
    private val service: SmartLocksService
) : Flow<List<Site>> {

    override suspend fun collect(collector: FlowCollector<List<Site>>) {
        // If the workspace prefs or their id are missing, collect throws, so collectors must catch
        // the exception.
        val workspaceId = service.prefsFactory.getCurrWorkspacePrefs()?.id
            ?: throw IllegalStateException("Workspace id not found")
        val sites = service.siteRepository.getSitesIn(workspaceId)
        collector.emit(sites.sortedWith(SitesSortedBy()))
    }

}
