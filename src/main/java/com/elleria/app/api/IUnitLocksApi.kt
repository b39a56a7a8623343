/*
 * Fetches units from a single endpoint, each method sending a different set of query filters.
 */
package com.elleria.app.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IUnitLocksApi {
    /**
     * Retrofit drops null query values, so the default sends no my_units filter.
     */
    @GET("api/v1/units")
    fun getUnitLocks(
        @Query("my_units") myUnits: Int? = null,
    ): Single<UnitsResponseDTO>

    /**
     * Each site id becomes a separate site_id parameter; a null companyId omits company_id.
     */
    @GET("api/v1/units")
    fun getUnitLocksBySiteId(
        @Query("my_units") myUnits: Int? = null,
        @Query("site_id") siteIds: List<Long>,
        @Query("company_id") companyId: Long?
    ): Single<UnitsResponseDTO>

    /**
     * The shared (lobby) units of the workspace and their locks.
     */
    @GET("api/v1/units")
    fun getLobbyUnitLocks(
        @Query("company_id") companyId: Long,
        @Query("lobby") lobby: Int = 1,
    ): Single<UnitsResponseDTO>
}
