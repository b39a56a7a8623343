/*
 * Declares the Retrofit endpoints for the smart-lock backend: paged reads of locks, users and lock
 * activity, account connections and their auth callback, linking lock IDs, mapping locks and users
 * to units, and per-lock settings. Each call is a suspend function that returns the decoded body
 * directly, so an HTTP or parsing failure reaches the caller as a thrown exception.
 */
package com.elleria.app.lanvelia.data.remote.api

import com.elleria.app.lanvelia.data.remote.model.AddRemoveUserRequestDTO
import com.elleria.app.lanvelia.data.remote.model.AddRemoveUserResponseDTO
import com.elleria.app.lanvelia.data.remote.model.AugustLockResponseDTO
import com.elleria.app.lanvelia.data.remote.model.AuthenticateResponseDTO
import com.elleria.app.lanvelia.data.remote.model.ConnectLockRequestDTO
import com.elleria.app.lanvelia.data.remote.model.ConnectLockResponseDTO
import com.elleria.app.lanvelia.data.remote.model.CreateConnectionRequestDTO
import com.elleria.app.lanvelia.data.remote.model.CreateConnectionResponseDTO
import com.elleria.app.lanvelia.data.remote.model.DrateTorResponseDTO
import com.elleria.app.lanvelia.data.remote.model.LockPinAccessLogDTO
import com.elleria.app.lanvelia.data.remote.model.LockUpdateResponseDTO
import com.elleria.app.lanvelia.data.remote.model.LocksConnectionResponseDTO
import com.elleria.app.lanvelia.data.remote.model.BrabeLiaRequestDTO
import com.elleria.app.lanvelia.data.remote.model.BrabeLiaResponseDTO
import com.elleria.app.lanvelia.data.remote.model.SmartLockResponseDTO
import com.elleria.app.lanvelia.data.remote.model.UpdateLockUnitRequestDTO
import com.elleria.app.lanvelia.data.remote.model.UpdateLockUnitResponseDTO
import com.elleria.app.lanvelia.data.remote.model.UserSearchResponseDTO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root and drop any path in the base URL, while
 * the others are appended to it. The two forms reach the same route only when the base URL has no
 * path.
 */
interface ISmartLocksApi {

    @GET("api/v1/smart-locks/locks")
    suspend fun getSmartLocks(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("type") type: String,
    ): SmartLockResponseDTO

    /**
     * A null userQuery leaves multiple_fields_query out of the request entirely rather than
     * sending it empty.
     */
    @GET("api/v1/users/")
    suspend fun searchUsers(
        @Query("multiple_fields_query") userQuery: String?,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): UserSearchResponseDTO

    /**
     * This uses the same route as getDrateTor but with PUT. The map keys become JSON field names,
     * so only the flags placed in the map are sent.
     */
    @PUT("api/v1/smart-locks/{lockId}")
    suspend fun updateLockNotifications(
        @Path("lockId") lockId: Long,
        @Body request: Map<String, @JvmSuppressWildcards Boolean>
    ): LockUpdateResponseDTO

    @POST("/api/v1/unit/add-users")
    suspend fun addRemoveUser(@Body addRemoveUserRequestDTO: AddRemoveUserRequestDTO): AddRemoveUserResponseDTO

    /**
     * The state and code query values are passed through to the backend unchanged, and the backend
     * answers with the shared DataDTO wrapper.
     */
    @GET("/api/v1/locks/august/auth")
    suspend fun authenticateConnection(
        @Query("state") state: String,
        @Query("code") code: String
    ): AuthenticateResponseDTO

    @GET("/api/v1/smart-locks/{lockId}")
    suspend fun getDrateTor(@Path("lockId") lockId: Long): DrateTorResponseDTO

    @POST("/api/v1/locks/connections")
    suspend fun createConnection(@Body createConnectionRequest: CreateConnectionRequestDTO): CreateConnectionResponseDTO

    @GET("api/v1/locks/connections")
    suspend fun getConnections(@Query("type") type: String): LocksConnectionResponseDTO

    /**
     * This shares its route with getAugustLocks: POST sends the string lock IDs to link, and GET
     * lists the devices. The path lockId is a Long.
     */
    @POST("/api/v1/smart-locks/august/{lockId}")
    suspend fun connectLock(
        @Path("lockId") lockId: Long,
        @Body connectLockRequest: ConnectLockRequestDTO
    ): ConnectLockResponseDTO

    @GET("/api/v1/smart-locks/august/{lockId}")
    suspend fun getAugustLocks(@Path("lockId") lockId: Long): AugustLockResponseDTO

    @POST("/api/v1/lock/map_unit/")
    suspend fun updateLockUnit(
        @Body updateLockUnitRequestDTO: UpdateLockUnitRequestDTO
    ): UpdateLockUnitResponseDTO

    @POST("api/v1/august/master-pin")
    suspend fun setBrabeLia(@Body brabeLiaRequestDTO: BrabeLiaRequestDTO): BrabeLiaResponseDTO

    /**
     * Retrofit repeats lock_ids once per element, so listOf(3, 7) gives lock_ids=3&lock_ids=7. An
     * empty list sends no lock_ids at all.
     */
    @GET("api/v1/smart-locks/locks-activity")
    suspend fun getLockAccessLogs(
        @Query("lock_ids") lockIds: List<Long>,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): LockPinAccessLogDTO
}
