/*
 * Loads the sites from SmartLocksService into LiveData and keeps the id of the site to show as
 * selected.
 */
package com.elleria.app.lanvelia.presentation.siteselection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.persistence.Site
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Created through AndroidViewModelFactory, so it builds its own component to inject the service.
 * The application must implement IElleriaApplication and return an ApplicationComponent, or the
 * casts fail.
 */
class SiteSelectionFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    /**
     * Kept mutable for updates, while the fragment observes the read-only sites.
     */
    internal val sitesSource = MutableLiveData<List<Site>>()
    val sites: LiveData<List<Site>> = sitesSource

    /**
     * A null value means no site is preselected.
     */
    private var preSelectedSiteId: Long? = null

    /**
     * Injection runs before any method can reach smartLocksService.
     */
    init {
        DaggerSmartLockActivityComponent
            .builder()
            .withContext(application)
            .withApplicationDependencies(
                (application as IElleriaApplication).appDependencies as ApplicationComponent
            )
            .build()
            .inject(this)
    }

    fun getSites() {
        viewModelScope.launch {
            // postValue lets each emitted list arrive from any thread, and each emission replaces
            // the previous list.
            smartLocksService.getSites().collect { sites -> sitesSource.postValue(sites) }
        }
    }

    fun isSelected(site: Site): Boolean {
        // For example, with 5 preselected, a site with id 5 gives true and any other site gives
        // false, and with nothing preselected every site gives false.
        return preSelectedSiteId != null && preSelectedSiteId == site.id
    }

    fun preSelectSiteWithId(siteId: Long?) {
        // This only stores the id, so rows show the new choice only when they bind again.
        this.preSelectedSiteId = siteId
    }

}
