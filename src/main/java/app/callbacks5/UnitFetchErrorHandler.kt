/*
 * Turns a unit-fetch error into an empty ArrayList after reporting it to analytics as fetch_by_id,
 * with the mapped error, workspace, sites and my-units flag.
 */
package app.callbacks5

import maps.MapUtils
import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import io.reactivex.functions.Function

class UnitFetchErrorHandler(
  @JvmField val unitLockService: UnitLockService,
  @JvmField val workspaceId: Long?,
  @JvmField val siteIds: List<Long?>,
  @JvmField val myUnits: Boolean,
  ) : Function<Throwable, Any> {

  override fun apply(it: Throwable): Any =
      ArrayList<Any>().also { _ ->
        val method = "fetch_by_id"
        AnalyticsTracker.trackErrorAction(AnalyticsConstant.units, method,
            unitLockService.errorMapper.mapError(it),
            MapUtils.mapOf("workspace_id" to (workspaceId ?: 0L), "site_id" to siteIds,
                "my_units" to myUnits))
      }
}
