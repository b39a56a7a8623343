/*
 * Holds the face scan list state: paging counters, loaded scans, loading and empty flags, and the
 * selection used for bulk deletion. Either observeState or refresh resets paging and starts the
 * first load. Loading and deleting run in viewModelScope through the support lambdas, which read
 * and write these internal fields. Selection mode is a flag, while the selected scans live in a
 * plain list that the activity redraws from.
 */
package com.elleria.app.facescan.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.elleria.app.ApplicationComponent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.app.facescan.data.service.FaceScanService
import com.elleria.app.facescan.di.DaggerFaceScanComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.configs.LoadingStatus
import com.elleria.imageloader.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.facescan.support.DeleteScansLambda
import app.facescan.support.FetchScansLambda

class FaceScanViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var service: FaceScanService

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Injection runs in init, so the lateinit fields are set before any other member uses them.
     * The Application must implement IElleriaApplication and expose an ApplicationComponent, or
     * the casts throw.
     */
    init {
        DaggerFaceScanComponent.builder()
            .withContext(application)
            .withApplicationDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build()
            .inject(this)
    }

    /**
     * Reset to 1 by observeState and refresh; loadMore treats 1 as "no paging yet".
     */
    internal var page: Int = 1
    internal var hasNext: Boolean = true
    internal val scans = MutableStateFlow<ArrayList<FaceScanModel>>(arrayListOf())
    internal val loadingStatus = MutableStateFlow<LoadingStatus>(LoadingStatus.Loading)
    internal val emptyFlag = MutableStateFlow(false)
    private val inSelectionState = MutableStateFlow(false)
    /**
     * A plain list, not a flow, so its changes reach the UI only when the adapter is redrawn.
     */
    internal val selectedScans: ArrayList<FaceScanModel> = arrayListOf()
    private val hasMultipleSelectedState = MutableStateFlow(false)

    fun isInSelectionValue() = inSelectionState.value
    /**
     * Exposes the mutable flow itself, so any holder can switch selection mode directly.
     */
    val isInSelection: MutableStateFlow<Boolean> = inSelectionState

    val hasMultipleSelected: MutableStateFlow<Boolean> = hasMultipleSelectedState

    /**
     * Loads the next page; FetchScansCollector appends it and advances the page.
     */
    fun loadScans() {
        viewModelScope.launch { FetchScansLambda(this@FaceScanViewModel)() }
    }

    /**
     * Emits "" at once. The backend's message replaces it when the selected scans are deleted
     * (DeleteScanCollector then leaves selection mode and reloads).
     */
    fun deleteFaceScans(): Flow<String?> = MutableStateFlow<String?>("").also {
        viewModelScope.launch { DeleteScansLambda(this@FaceScanViewModel, it)() }
    }

    /**
     * True when the counts match, e.g. 4 selected of 4 loaded; with nothing loaded and nothing
     * selected it is also true.
     */
    fun isAllSelected() = selectedScans.size == scans.value.size

    fun isSelected(faceScanModel: FaceScanModel): Boolean =
        selectedScans.isNotEmpty() && selectedScans.any { it.id == faceScanModel.id }

    data class UIState(
        val data: List<FaceScanModel>,
        val loading: LoadingStatus,
        val isEmpty: Boolean
    )

    fun loadMore() {
        val params = mapOf("size" to scans.value.size, "has_next" to hasNext)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.faceScan,
            "load_more",
            params
        )
        /**
         * Requests only while hasNext is true and page is not 1. Right after a reset, the call
         * only logs.
         */
        if (hasNext && page != 1) loadScans()
    }

    fun observeState(): Flow<UIState> {
        hasNext = true
        page = 1
        // StateFlow compares by equality, so assigning this empty list emits only if scans held
        // items before.
        scans.value = arrayListOf() //initial list
        loadScans()
        // Every source is a StateFlow with a value, so the combined flow emits a UIState at once
        // and again whenever any of the three changes.
        return combine(scans, loadingStatus, emptyFlag, ::UIState)
    }

    fun refresh() {
        val params = mapOf("size" to scans.value.size, "has_next" to hasNext)
        AnalyticsTracker.trackAction(
            AnalyticsConstant.faceScan,
            "face_scan_refreshed",
            params
        )
        hasNext = true
        page = 1
        scans.value = arrayListOf() //initial list
        loadScans()
    }

    fun updateIsInSelection() {
        // Leaving selection mode drops the selection and the partial flag before the flag flips.
        // Entering it keeps both as they are.
        if (inSelectionState.value) {
            selectedScans.clear()
            hasMultipleSelectedState.value = false
        }
        inSelectionState.value = !inSelectionState.value
    }

    fun updateSelection(faceScanModel: FaceScanModel) {
        if (selectedScans.contains(faceScanModel)) {
            selectedScans.remove(faceScanModel)
        } else {
            selectedScans.add(faceScanModel)
        }
        // True only for a partial selection. With 3 scans loaded, 1 selected gives true, while 3
        // selected or 0 selected give false.
        hasMultipleSelectedState.value =
            selectedScans.size > 0 && selectedScans.size != scans.value.size
    }

    fun updateSelectionAll() {
        // Adds every loaded scan only when hasMultipleSelected is false; the flag itself is not
        // updated here.
        if (!hasMultipleSelectedState.value) {
            scans.value.forEach { selectedScans.add(it) }
        }
    }
}
