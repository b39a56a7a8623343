/*
 * Backs a screen for choosing which users have access to a lock, keeping a paged user list, the
 * selected user ids and the matching user models. Search queries are emitted on eventFlow for
 * UserSearchFlowCollector, and handleSearchResult appends each successful page to users. Add or
 * remove requests pass through pendingUserUpdate to smartLocksService.addRemoveUserFromLock, and
 * handleAddRemoveUserResult toggles the selection when a request succeeds. fetchData resets paging
 * and clears selectedUsers before DrateTorLoader loads the lock, and both result handlers report
 * progress through loadingStatus.
 */
package com.elleria.app.lanvelia.presentation.userselection

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.extensions.lifecycle.event
import com.common.models.Event
import com.common.models.PaginatedDataModel
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.DaggerSmartLockActivityComponent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.lanvelia.userselection.DrateTorLoader
import app.lanvelia.userselection.UserSearchFlowCollector

class UserSelectionFragmentViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var smartLocksService: SmartLocksService

    internal val mutableLoadingStatus = MutableLiveData<LoadingStatus>()

    val loadingStatus: LiveData<LoadingStatus>
        get() = mutableLoadingStatus

    internal val mutableUsers = MutableLiveData<List<UserSelectionModel>>()
    val users: LiveData<List<UserSelectionModel>>
        get() = mutableUsers

    /**
     * isSelected reads only these ids, so they decide which action addOrRemoveUser sends, and
     * toggling never adds an id that is already present.
     */
    private val selectedUserIds = mutableListOf<Long>()

    val userUpdateEvent = MutableLiveData<Event<String>>()

    private var hasNextPage = true

    /**
     * Starts at 1 and rises by one after each successful page, so a value of 1 means no page has
     * loaded since the last reset.
     */
    internal var pageNumber = 1

    internal var lockId: Long = 0

    internal val eventFlow = MutableSharedFlow<String?>()

    private var searchQuery: String? = null

    /**
     * As a StateFlow it drops a value equal to the current one, so the same pending pair cannot
     * start a second request while the first is running.
     */
    internal val pendingUserUpdate = MutableStateFlow<Pair<String?, Long?>?>(null)

    internal val selectedUsers = mutableListOf<UserSelectionModel>()

    /**
     * Set just before each request so the success handler knows which user to toggle.
     */
    private var requestedUserId: Long? = null

    init {
        // Injection fills smartLocksService, which the update collector below calls.
        DaggerSmartLockActivityComponent.builder()
            .withContext(application)
            .withApplicationDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
            .build()
            .inject(this)


        // Each new query is searched from page 1 in place of the shown rows; repeats are dropped.
        viewModelScope.launch { UserSearchFlowCollector(this@UserSelectionFragmentViewModel)(this) }
        viewModelScope.launch {
            // The requested pair stays in pendingUserUpdate until its request ends, and the success
            // handler reads the user id of the request being handled to update the selection.
            pendingUserUpdate.filterNotNull().collect { (action, userId) ->
                requestedUserId = userId
                smartLocksService.addRemoveUserFromLock(lockId, listOfNotNull(userId), action.orEmpty()).collect { handleAddRemoveUserResult(it) }
                // Clears the pair only if it is unchanged, so a pair set during the request is
                // kept and the collector picks it up next.
                pendingUserUpdate.compareAndSet(action to userId, null)
            }
        }
    }

    fun getUsers(userQuery: String? = null) {
        // Kept so that loadMore repeats the same query for the next page.
        searchQuery = userQuery
        viewModelScope.launch {
            eventFlow.emit(userQuery)
        }
    }


    fun addOrRemoveUser(user: UserSelectionModel) {
        // A selected user gets "Remove" and any other user gets "Add".
        val action = if (isSelected(user)) "Remove" else "Add"
        viewModelScope.launch { pendingUserUpdate.emit(action to user.id) }
    }

    fun fetchData(lockId: Long) {
        viewModelScope.launch {
            resetPagination()
            // The lock's details bring its unit (whose members the lock's users are) and the
            // members, who start out selected.
            selectedUsers.clear()
            DrateTorLoader(this@UserSelectionFragmentViewModel, lockId).load()
        }
    }

    fun isSelected(user: UserSelectionModel): Boolean {
        for (id in selectedUserIds) {
            if (user.id == id) return true
        }
        return false
    }

    fun loadMore() {
        // Needs at least one loaded page: after the first success pageNumber is 2, so loadMore
        // asks again with the stored query.
        if (hasNextPage && pageNumber != 1) {
            getUsers(searchQuery)
        }
    }

    fun showDefaultUsers() {
        // Assigns the selectedUsers list itself, not a copy.
        mutableUsers.value = selectedUsers
    }

    internal fun handleAddRemoveUserResult(result: Result<String?>) {
        when (result) {
            is Result.Success -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "user_add_remove_success",
                    mapOf("ID" to lockId.toString())
                )
                // Toggles the requested user between selected and unselected
                val userId = requestedUserId
                // A null id matches nothing and skips the else branch, so nothing changes. A
                // present id is removed from both lists, and an absent one is added.
                if (selectedUserIds.any { it == userId }) {
                    selectedUserIds.remove(userId)
                    selectedUsers.removeIf { it.id == userId }
                } else if (userId != null) {
                    selectedUserIds.add(userId)
                    // The model is added only if it is in the shown list; otherwise only its id is
                    // recorded.
                    mutableUsers.value?.let { currentUsers ->
                        currentUsers.find { it.id == userId }?.let { selectedUsers.add(it) }
                    }
                }
                mutableLoadingStatus.value = LoadingStatus.Loaded
                userUpdateEvent.event(result.data ?: "")
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "user_add_remove_failure",
                    result.exception.message ?: "",
                    mapOf("ID" to lockId.toString())
                )
                mutableLoadingStatus.value = LoadingStatus.Failed(result.exception.message ?: "")
            }
            else -> mutableLoadingStatus.value = LoadingStatus.Loading
        }
    }

    internal fun handleSearchResult(result: Result<PaginatedDataModel<UserSelectionModel>?>) {
        when (result) {
            is Result.Success -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.unitLockAdmin,
                    "user_search_success",
                    mapOf("ID" to lockId.toString())
                )
                mutableLoadingStatus.value = LoadingStatus.Loaded
                // Appends the new page to the current rows, and distinct drops equal entries:
                // current [A, B] plus page [B, C] gives [A, B, C].
                val userList = (mutableUsers.value ?: emptyList()).toMutableList()
                userList.addAll(result.data?.items ?: emptyList())
                mutableUsers.value = userList.distinct()
                // A missing page body counts as having no next page, which stops loadMore.
                hasNextPage = result.data?.hasNext ?: false
                pageNumber++
            }
            is Result.Error -> {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.unitLockAdmin,
                    "user_search_failure",
                    result.exception.message ?: "",
                    mapOf("ID" to lockId.toString())
                )
                mutableLoadingStatus.value = LoadingStatus.Failed(result.exception.message ?: "")
                // A failed search empties the list and stops further paging until resetPagination
                // runs.
                mutableUsers.value = emptyList()
                hasNextPage = false
            }
            else -> mutableLoadingStatus.value = LoadingStatus.Loading
        }
    }

    internal fun resetPagination() {
        hasNextPage = true
        pageNumber = 1
        mutableUsers.value = emptyList()
    }

    /**
     * Replaces all selected ids at once but leaves selectedUsers as it is.
     */
    internal fun savePreSelectedUsers(userIds: List<Long>) {
        selectedUserIds.clear()
        selectedUserIds.addAll(userIds)
    }

}
