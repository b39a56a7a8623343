/*
 * Keeps the local workspace list in step with a repository, per-workspace preferences, a
 * user-profile store and an auto-login endpoint. The read methods expose repository data as
 * coroutine Flows or RxJava streams, either as id lists or by resolving the current workspace id
 * held in prefs to a stored Workspace. refreshAll runs autoLoginSyncLambda with this service on
 * the IO dispatcher. handleRefreshApiResponse takes an auto-login result for one workspace and
 * handles it in one of three ways. A 403 drops that workspace locally. A failure or an empty list
 * is only tracked. A non-empty list is inserted and then used to prune workspaces that share the
 * given workspace's common user. Every local removal clears the repository row, the user profile
 * and the workspace prefs together.
 */
package com.elleria.app.workspaces

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.AutoLoginWorkspacesResponseDTO
import com.elleria.app.api.IWorkspacesApi
import com.elleria.app.http.ExceptionType
import com.elleria.app.http.parseExceptionType
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.AuthToken
import com.elleria.http.IAccessTokenRepository
import com.elleria.persistence.UserProfileRepository
import com.elleria.persistence.Workspace
import com.elleria.persistence.WorkspaceProfile
import com.elleria.persistence.WorkspaceRepository
import com.elleria.utils.uiutils.extension.isNull
import workspace.sync.WorkspaceProfileMapper
import workspace.sync.autoLoginSyncLambda
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Its internal members are visible across the module, and getUniqueWorkspaces and
 * handleRefreshApiResponse are internal rather than part of IMultiWorkspaceService.
 */
class MultiWorkspacesService(
    internal val workspacesApi: IWorkspacesApi,
    internal val workspaceRepository: WorkspaceRepository,
    internal val userProfileRepository: UserProfileRepository,
    internal val prefs: IPrefs,
    internal val accessTokenRepository: IAccessTokenRepository,
    private val prefsFactory: IPrefsFactory,
    internal val apiWithRefreshHandler: ApiWithRefreshHandler
) : IMultiWorkspaceService {

    override fun add(workspace: Workspace) {
        workspaceRepository.insertWorkspace(workspace)
    }

    override fun workspacesFlow(): Flow<List<Workspace>> =
        workspaceRepository.workspacesFlow()

    override fun allIdsFlow(): Flow<List<Long>> =
        workspaceRepository.workspacesFlow().map { it.map { wp -> wp.id } }

    /**
     * distinctUntilChanged runs before filterNotNull, so prefs emitting 5, null, 5 gives 5 twice,
     * because the null separates the two fives. The !! fails the flow if prefs hold an id that has
     * no stored workspace.
     */
    override fun currentWorkspaceFlow(): Flow<Workspace> {
        return prefs.currentWorkspaceFlow
            .distinctUntilChanged()
            .filterNotNull()
            .map { workspaceRepository.getById(it)!! }
    }

    override fun delete(id: Long) {
        workspaceRepository.deleteById(id)
    }

    override fun deleteAll() {
        workspaceRepository.deleteAll()
    }

    /**
     * A workspace without a stored profile is kept, with no e-mail or phone, rather than dropped.
     */
    override val workspaceList: Single<List<WorkspaceProfile>>
        get() = workspaceRepository.getWorkspaceList().map(WorkspaceProfileMapper(this))

    override fun observeAll(): Observable<List<Workspace>> =
        workspaceRepository.observeWorkspaces()

    override fun observeAllIds(): Observable<List<Long>> =
        observeAll().map { it.map { wp -> wp.id } }

    /**
     * Unlike currentWorkspaceFlow, empty values are filtered before distinctUntilChanged. Optional
     * values compare by content, so 5, empty, 5 gives 5 only once. A present id with no stored
     * workspace makes getById's !! throw.
     */
    override fun observeCurrent(): Observable<Workspace> =
        prefs.observeCurrentWorkspace
            .filter { it.isPresent() }
            .distinctUntilChanged()
            .map { workspaceRepository.getById(it.get())!! }

    /**
     * Suspends until autoLoginSyncLambda returns, with its work moved onto the IO dispatcher.
     */
    override suspend fun refreshAll() {
        withContext(Dispatchers.IO) {
            autoLoginSyncLambda(this@MultiWorkspacesService)
        }
    }

    // one workspace per common user, the current workspace first
    internal suspend fun getUniqueWorkspaces(): List<Workspace> =
        (workspaceRepository.workspacesFlow().firstOrNull() ?: emptyList())
            .sortedByDescending { it.id == prefs.currentWorkspace }
            .distinctBy { it.commonId }

    /**
     * Exactly one branch runs. A 403 deletes the workspace or throws, a failure or an empty list
     * is only tracked, and a non-empty list is synced and then pruned.
     */
    internal suspend fun handleRefreshApiResponse(
        result: Result<List<AutoLoginWorkspacesResponseDTO>>,
        workspace: Workspace
    ) {
        val exceptionType = result.exceptionOrNull()?.parseExceptionType()
        // Only an HTTP 403 counts as an invalid user. Other HTTP codes and other exceptions fall
        // through to the empty-result branch below.
        if (exceptionType is ExceptionType.Http && exceptionType.code == 403) {
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.workspace,
                "invalid_user_error",
                exceptionType.analyticMessage(),
                mapOf("company_id" to workspace.id)
            )
            // the user of the current workspace is invalid
            if (workspace.id == prefs.currentWorkspace) {
                // The error goes to the caller, and the current workspace stays stored, because
                // the deletion below never runs.
                throw HttpException(Response.error<Any>(403, "User invalid".toResponseBody()))
            }
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.workspace,
                "deleted_user_from_local",
                exceptionType.analyticMessage(),
                mapOf("company_id" to workspace.id)
            )
            // For a workspace such as 7 that is not current, its row, user profile and prefs are
            // all removed.
            workspaceRepository.deleteById(workspace.id)
            userProfileRepository.clearBy(workspace.id)
            prefsFactory.deleteWorkspacePrefs(workspace.id)
            return
        }

        // Covers both a failed result, where getOrNull is null, and a success with an empty list.
        // On a success exceptionType is null, so the message is empty.
        if (result.getOrNull().isNullOrEmpty()) {
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.workspace,
                "auto_login_sync_failed",
                exceptionType?.analyticMessage() ?: "",
                mapOf("company_id" to workspace.id)
            )
            return
        }

        AnalyticsTracker.trackAction(
            AnalyticsConstant.workspace,
            "auto_login_sync_success",
            mapOf(
                "company_id" to workspace.id,
                "count" to result.getOrThrow().size
            )
        )
        // Syncing comes first, so removeStaleWorkspaces reads the repository including any
        // workspaces inserted here.
        syncAutoLoginWorkspaces(result.getOrThrow())
        removeStaleWorkspaces(result.getOrThrow(), workspace)
    }

    /**
     * ids and userIds are snapshots taken before any insert. The skip check below therefore
     * compares against the state before this sync, not against workspaces added in this loop.
     */
    private suspend fun syncAutoLoginWorkspaces(workspaces: List<AutoLoginWorkspacesResponseDTO>) {
        val ids = workspaceRepository.workspacesFlow().first().map { it.id }
        val userIds = userProfileRepository.getAllUsers().map { it.id }

        workspaces.forEach { autoLoginWorkspace ->

            // ignore if there exists erro for auto login
            if (autoLoginWorkspace.account_error.isNull()) {
                // The flow is re-read for each entry, so a workspace inserted earlier in this loop
                // is found too. An existing row's commonId takes precedence over common_user_id.
                // For example, stored "A" beats a response value of "B".
                val workspaceModel =
                    workspaceRepository.workspacesFlow().first()
                        .firstOrNull { it.id == autoLoginWorkspace.workspace_id }
                val commonId = workspaceModel?.commonId ?: autoLoginWorkspace.common_user_id
                val accountError = autoLoginWorkspace.account_error.orEmpty()
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.workspace,
                    "auto_add_workspace",
                    mapOf(
                        "company_id" to autoLoginWorkspace.workspace_id,
                        "common_user_id" to commonId,
                        "user_id" to autoLoginWorkspace.user_id,
                        "account_error" to accountError,
                        "single_sign_on" to autoLoginWorkspace.force_single_sign_on
                    )
                )
                // The workspace is inserted whether or not its token is saved afterwards.
                workspaceRepository.insertWorkspace(
                    workspace = Workspace(
                        id = autoLoginWorkspace.workspace_id,
                        name = autoLoginWorkspace.workspace_name,
                        displayName = autoLoginWorkspace.workspace_display_name,
                        commonId = commonId
                    )
                )

                // The token is skipped only for a workspace that existed before this sync and
                // whose user_id has no stored user profile. A workspace new to this sync always
                // reaches the token step.
                if (!userIds.contains(autoLoginWorkspace.user_id) &&
                    ids.contains(autoLoginWorkspace.workspace_id))
                {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.workspace,
                        "auto_add_token_skipped",
                        mapOf(
                            "company_id" to autoLoginWorkspace.workspace_id,
                            "common_user_id" to commonId,
                            "user_id" to autoLoginWorkspace.user_id,
                            "account_error" to accountError,
                            "single_sign_on" to autoLoginWorkspace.force_single_sign_on
                        )
                    )
                    return@forEach
                }

                // Tokens are saved only when the response carries a non-empty access token. An
                // entry without one keeps whatever token is already stored.
                if (!autoLoginWorkspace.access_token.isNullOrEmpty()) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.workspace,
                        "auto_add_access_token",
                        mapOf(
                            "company_id" to autoLoginWorkspace.workspace_id,
                            "common_user_id" to commonId,
                            "user_id" to autoLoginWorkspace.user_id
                        )
                    )
                    accessTokenRepository.saveAccessToken(
                        workspaceId = autoLoginWorkspace.workspace_id,
                        authToken = AuthToken(
                            accessToken = autoLoginWorkspace.access_token!!,
                            refreshToken = autoLoginWorkspace.refresh_token!!
                        )
                    )

                    // setDordaVelSkipped is called on the workspace's prefs only in the same case
                    // where a token was saved.
                    prefsFactory.getWorkspacePrefs(autoLoginWorkspace.workspace_id)
                        .setDordaVelSkipped()
                }
            }
        }
    }

    /**
     * Considers every stored workspace, not just those in the response, but removes only ones with
     * the same commonId as current. The current workspace itself is not exempt.
     */
    private suspend fun removeStaleWorkspaces(
        workspaces: List<AutoLoginWorkspacesResponseDTO>,
        current: Workspace
    ) {
        val autoLoginWorkspaceIds = workspaces.map { it.workspace_id }
        workspaceRepository.workspacesFlow().first()
            .forEach { workspace ->
                val belongsToName = current.commonId == workspace.commonId
                val removedFromRemote = workspace.id !in autoLoginWorkspaceIds
                // True only when the workspace appears in the response with a non-empty
                // account_error. A workspace missing from the response gives null here, which
                // isNullOrEmpty treats as not deactivated.
                val isDeactivated = !workspaces.firstOrNull { it.workspace_id == workspace.id }?.account_error
                    .isNullOrEmpty()
                // Take current commonId "A", stored workspaces 1 (A), 2 (A) and 3 (B), and a
                // response with 1, plus 2 carrying an error. Workspace 2 is removed as
                // deactivated. Workspace 3 stays although it is absent, because its commonId
                // differs.
                val shouldRemove = (removedFromRemote || isDeactivated) && belongsToName
                if (shouldRemove) {
                    workspaceRepository.deleteById(workspace.id)
                    userProfileRepository.clearBy(workspace.id)
                    prefsFactory.deleteWorkspacePrefs(workspace.id)
                    // A null commonId is reported as an empty string. The event's company_id is
                    // the current workspace, not the removed one.
                    val commonId = workspace.commonId ?: ""
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.workspace,
                        "auto_remove_workspace",
                        mapOf(
                            "company_id" to current.id,
                            "common_user_id" to commonId,
                            "is_user_removed_from_remote" to removedFromRemote,
                            "is_user_deactivated" to isDeactivated
                        )
                    )
                }
            }
    }

}
