/*
 * Holds the site's units, the loading status, the chosen unit id and a one-shot update message for
 * the unit selection screen. Its services are injected in init through a Dagger component built
 * from the Application. getUnits and updateUnit launch their work in viewModelScope, so that work
 * is cancelled when the view model is cleared. updateUnit hands this instance to
 * UpdateLockUnitCoroutine.
 */
package com.elleria.app.lanvelia.presentation.unitselection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.models.Event
import com.elleria.app.ApplicationComponent
import com.elleria.app.UnitLockService
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.UnitModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.lanvelia.unitlock.UpdateLockUnitCoroutine
import app.lanvelia.unitlock.fetchUnitJob

class UnitSelectionFragmentViewModel(application: Application) :
    AndroidViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    @Inject
    lateinit var unitLockService: UnitLockService


    internal val unitLiveData = MutableLiveData<List<UnitModel>>()
    val unit: LiveData<List<UnitModel>> = unitLiveData
    internal val loadingStatusLiveData = MutableLiveData<LoadingStatus>()
    val loadingStatus: LiveData<LoadingStatus> = loadingStatusLiveData
    /**
     * Plain field, not LiveData: the adapter reads it only when a row is bound, so changing it
     * does not redraw any row by itself.
     */
    private var selectedUnitId: Long? = null
    internal val unitUpdatedLiveData = MutableLiveData<Event<String>>()
    val unitUpdated: LiveData<Event<String>> = unitUpdatedLiveData

    init {
        // The Application must implement IElleriaApplication and return an ApplicationComponent,
        // otherwise these casts throw.
        val component = DaggerSmartLockActivityComponent.builder()
            .withContext(application)
            .withApplicationDependencies(
                (application as IElleriaApplication).appDependencies as ApplicationComponent
            )
            .build()
        component.inject(this)
    }

    fun getUnits(siteId: Long) {
        viewModelScope.launch { fetchUnitJob(siteId) }
    }

    /**
     * Null gives false; with id 5 stored, only the unit whose id is 5 reports true.
     */
    fun isSelected(unit: UnitModel) =
        selectedUnitId?.let { it == unit.id } ?: false

    fun preSelectUnitWithId(id: Long?) {
        selectedUnitId = id
    }

    fun saveSelection(unit: UnitModel) {
        selectedUnitId = unit.id
    }

    fun updateUnit(
        unitId: Long,
        lockId: Long,
        newUnitId: Long
    ) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly, and Loading is
            // set before the update starts.
            loadingStatusLiveData.value = LoadingStatus.Loading
            UpdateLockUnitCoroutine(this@UnitSelectionFragmentViewModel, lockId, unitId, newUnitId).run()
        }
    }
}
