/*
 * Backs a workspace-switch screen by holding the workspace list, filtering it by debounced search
 * text, checking and running a switch, and refreshing all workspaces on demand. After injection,
 * the constructor starts the search stream and loads the full list once. The screen reads the list
 * from workspaces and gets one-off signals from hideOptions and actionFlow; onCleared drops the Rx
 * subscriptions held in disposables.
 */
package com.elleria.app.ui.workspaceswitch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.http.ExceptionType
import com.elleria.app.http.parseExceptionType
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.persistence.WorkspaceProfile
import io.reactivex.Completable
import workspace.SwitchWorkspaceRunnable
import workspace.WorkspaceSwitchErrorHandler
import workspace.WorkspaceListMapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SwitchWorkspaceViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    @Inject
    lateinit var workManagerService: IWorkManagerService

    @Inject
    lateinit var multiWorkspacesService: IMultiWorkspaceService

    @Inject
    lateinit var prefs: IPrefs

    /**
     * Starts as an empty list, so nothing is shown until the first load succeeds.
     */
    internal val workspaceListState = MutableStateFlow(listOf<WorkspaceProfile>())
    val workspaces: StateFlow<List<WorkspaceProfile>> = workspaceListState
    internal val hideOptionsMutable = MutableSharedFlow<Boolean>()
    val hideOptions: SharedFlow<Boolean> = hideOptionsMutable
    internal val actionMutable = MutableSharedFlow<SwitchWorkspaceAction>()
    val actionFlow: SharedFlow<SwitchWorkspaceAction> = actionMutable

    /**
     * Holds the search and switch subscriptions so onCleared can drop them together.
     */
    private val disposables by lazy { CompositeDisposable() }
    /**
     * A relay never signals an error or completion, so the search stream stays open for the view
     * model's life.
     */
    private val searchRelay = PublishRelay.create<String>()

    init {
        // Injection must come first, because the search stream and updateWorkspaceSwitcher below
        // read lateinit services that throw while unset. The cast fails if the application is not
        // an IElleriaApplication.
        DaggerSwitchWorkspaceComponent.builder()
            .withContext(application)
            .withAppDependencies((application as IElleriaApplication).appDependencies)
            .build()
            .inject(this)

        // Text passes on only after 300 ms without new input: typing "ab", "abc" and then "ab"
        // again within that window yields one "ab", which is dropped if "ab" was the last query
        // sent. A failing query is logged and yields nothing, so the stream keeps running.
        searchRelay
            .debounce(CHANGE_SYNC_INTERVAL, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            // An empty text keeps every workspace; otherwise the display name must contain it,
            // ignoring case. The current workspace is put first (the sort is stable, so the rest
            // keep the service's order); StateFlow drops a result equal to the shown list.
            .flatMapMaybe { query ->
                (WorkspaceListMapper(this, 1)(query) as Single<List<WorkspaceProfile>>)
                    .doOnError { e -> SentryLogcatAdapter.e(TAG, "Error: ${e.message}", e) }
                    .toMaybe()
                    .onErrorComplete()
            }
            .doOnNext { WorkspaceListMapper(this, 0)(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe()
            .apply { disposables.add(this) }
        updateWorkspaceSwitcher()
    }

    fun updateWorkspaceSwitcher() {
        // Each call fetches the whole list once; an error is only logged, and the shown list stays
        // as it was.
        multiWorkspacesService.workspaceList
            .doOnSuccess { WorkspaceListMapper(this, 2)(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { e -> SentryLogcatAdapter.e(TAG, "Error: ${e.message}", e) })
    }

    fun handleAction(switchWorkspaceAction: SwitchWorkspaceAction) {
        // The flow has no replay or buffer, so an action emitted while nothing collects is lost.
        viewModelScope.launch { actionMutable.emit(switchWorkspaceAction) }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onSearchWorkspace(it: String) {
        searchRelay.accept(it)
    }

    /**
     * firstOrError fails if the preference stream ends without a value, and that error also
     * reaches the handler. onErrorComplete swallows every error, so the bare subscribe() never
     * receives one.
     */
    fun onWorkspaceSwitch(workspaceDetail: WorkspaceProfile) {
        // Reads the workspace that is current at this moment only, not later changes. The current
        // workspace and one without tokens are refused; a refused switch hides the options and,
        // without tokens, asks for sign-in.
        prefs.observeCurrentWorkspace
            .firstOrError()
            .flatMapCompletable { WorkspaceSwitchErrorHandler(workspaceDetail, this, 1)(it) as Completable }
            .doOnComplete(SwitchWorkspaceRunnable(workspaceDetail, this))
            .doOnError { WorkspaceSwitchErrorHandler(workspaceDetail, this, 0)(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
            .apply { disposables.add(this) }
    }

    /**
     * The list is reloaded only after refreshAll succeeds. Any failure is tracked and logged, and
     * an HTTP 403 also sends LogoutUser through handleAction.
     */
    fun syncData() {
        viewModelScope.launch {
            try {
                multiWorkspacesService.refreshAll()
                updateWorkspaceSwitcher()
            } catch (e: Exception) {
                val exceptionType = e.parseExceptionType()
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.workspace,
                    "workspace_sync_error",
                    exceptionType.analyticMessage()
                )
                SentryLogcatAdapter.e(TAG, "Error: ${e.message}", e)
                if (exceptionType is ExceptionType.Http && exceptionType.code == 403) {
                    handleAction(SwitchWorkspaceAction.LogoutUser)
                }
            }
        }
    }


    companion object {
        private const val TAG = "SwitchWorkspaceViewModel"
        /**
         * Milliseconds of quiet in the search input before a query runs.
         */
        private const val CHANGE_SYNC_INTERVAL = 300L
    }
}
