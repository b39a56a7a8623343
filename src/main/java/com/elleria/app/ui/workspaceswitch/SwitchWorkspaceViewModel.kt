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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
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

    private val workspaceListState = MutableStateFlow(listOf<WorkspaceProfile>())
    val workspaces: StateFlow<List<WorkspaceProfile>> = workspaceListState
    private val hideOptionsMutable = MutableSharedFlow<Boolean>()
    val hideOptions: SharedFlow<Boolean> = hideOptionsMutable
    private val actionMutable = MutableSharedFlow<SwitchWorkspaceAction>()
    val actionFlow: SharedFlow<SwitchWorkspaceAction> = actionMutable

    private val disposables by lazy { CompositeDisposable() }
    private val searchRelay = PublishRelay.create<String>()

    init {
        DaggerSwitchWorkspaceComponent.builder()
            .withContext(application)
            .withAppDependencies((application as IElleriaApplication).getAppDependencies())
            .build()
            .inject(this)

        // Queries are debounced by 300 ms, so only the pause after typing triggers a search.
        // Repeating the previous query is dropped, so typing "ab", then "abc", then "ab" quickly
        // sends a single search for "ab".
        searchRelay
            .debounce(CHANGE_SYNC_INTERVAL, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .flatMapSingle {
                multiWorkspacesService.searchWorkspaceByName(it)
            }
            .doOnNext {
                // Sorting on a Boolean descending puts the current workspace (true) first. The
                // sort is stable, so the rest keep the service's order.
                with(workspaceListState.value.toMutableList()) {
                    clear()
                    addAll(
                        it
                            .sortedByDescending { workspaceProfile: WorkspaceProfile ->
                                workspaceProfile.isCurrent
                            }
                    )
                    // StateFlow compares by equality, so a result with the same contents as the
                    // shown list emits nothing.
                    workspaceListState.update { this }
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe()
            .apply { disposables.add(this) }
        updateWorkspaceSwitcher()
    }

    fun updateWorkspaceSwitcher() {
        multiWorkspacesService.getWorkspaceList()
            .doOnSuccess {
                with(workspaceListState.value.toMutableList()) {
                    clear()
                    addAll(
                        it
                            .sortedByDescending { workspaceProfile: WorkspaceProfile ->
                                workspaceProfile.isCurrent
                            }
                    )
                    workspaceListState.update { this }
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun handleAction(switchWorkspaceAction: SwitchWorkspaceAction) {
        // SharedFlow without replay drops actions emitted while nothing is collecting.
        viewModelScope.launch { actionMutable.emit(switchWorkspaceAction) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the search and switch subscriptions added to this container.
        disposables.clear()
    }

    fun onSearchWorkspace(it: String) {
        searchRelay.accept(it)
    }

    fun onWorkspaceSwitch(workspaceDetail: WorkspaceProfile) {
        // Reads the workspace that is current at this moment only, not later changes.
        prefs.observeCurrentWorkspace
            .firstOrError()
            .flatMapCompletable {
                // Pending work for the old workspace is cancelled first. If cancelling fails, the
                // switch is not attempted and the error reaches the handler below.
                return@flatMapCompletable workManagerService.cancel(it).onErrorResumeNext {
                    Completable.error(it)
                }.andThen(multiWorkspacesService.switchWorkspace(workspaceDetail))
            }
            .doOnComplete {
                // Success is reported before the new workspace's background work is queued and
                // before any sign-in prompt.
                handleAction(
                    SwitchWorkspaceAction.WorkspaceSwitchedSuccess
                )
                workManagerService.enqueueWorkRequests(workspaceDetail).subscribe()
                // Hide the options and ask for sign-in when the new workspace has no tokens
                viewModelScope.launch {
                    // Options are hidden after every successful switch. Sign-in is requested only
                    // when the new workspace has no tokens.
                    hideOptionsMutable.emit(true)
                    if (!workspaceDetail.hasAuthTokens) {
                        AnalyticsTracker.trackAction(
                            AnalyticsConstant.workspace,
                            "event_launch_sso_sign_in",
                        )
                        handleAction(SwitchWorkspaceAction.LaunchLogin(workspaceDetail.name))
                    }
                }
            }
            .doOnError { error ->
                when (error) {
                    is NoDataError -> {
                        AnalyticsTracker.trackErrorAction(
                            AnalyticsConstant.workspace,
                            AnalyticsConstant.workspace_switch_http_error,
                            AnalyticsConstant.workspace_switch_http_error
                        )
                        // A missing-data failure is treated like missing tokens and sends the user
                        // to sign-in.
                        handleAction(SwitchWorkspaceAction.LaunchLogin(workspaceDetail.name))
                    }
                    is LicenceExpiredError -> handleAction(
                        SwitchWorkspaceAction.LicenceExpired(
                            WorkspaceException(error.name, error.idCompany, error.idWorkspace)
                        )
                    )
                    is UserPermissionDeniedError -> handleAction(
                        SwitchWorkspaceAction.LicenceRemovedUser(
                            WorkspaceException(error.name, error.idCompany, error.idWorkspace)
                        )
                    )
                    is CompanyPermissionDeniedError -> handleAction(
                        SwitchWorkspaceAction.LicenceRemovedCompany(workspaceDetail.name)
                    )
                    else -> {
                        AnalyticsTracker.trackErrorAction(
                            AnalyticsConstant.workspace,
                            AnalyticsConstant.workspace_switch_http_error,
                            error.message.toString()
                        )
                        // A null error message is shown as the text "null".
                        handleAction(SwitchWorkspaceAction.ShowErrorDialog(error.message.toString()))
                    }
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe()
            .apply { disposables.add(this) }
    }

    fun syncData() {
        viewModelScope.launch {
            try {
                // The list reloads only after the refresh succeeds. Any failure leaves it as it
                // was.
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
                // Only HTTP 403 logs the user out. Other failures are tracked and logged.
                if (exceptionType is ExceptionType.Http && exceptionType.code == 403) {
                    handleAction(SwitchWorkspaceAction.LogoutUser)
                }
            }
        }
    }


    companion object {
        private const val TAG = "SwitchWorkspaceViewModel"
        /**
         * Debounce window for search input, in milliseconds.
         */
        private const val CHANGE_SYNC_INTERVAL = 300L
    }
}
