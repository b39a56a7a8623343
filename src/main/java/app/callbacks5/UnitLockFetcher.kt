/*
 * Maps one input to a unit-lock result by mode: mode 0 turns a Boolean into the repository stream
 * for unitId or an empty Optional of Door, while any other mode stores a door list for unitId and
 * logs its size.
 */
package app.callbacks5

import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.persistence.Door
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable

class UnitLockFetcher(
    private val unitLockService: UnitLockService,
    private val unitId: Long,
    private val mode: Int
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        if (mode == 0) {
            return if (value as Boolean) {
                // Converted so that both branches hand the caller an Observable.
                unitLockService.unitLockRepository.observeById(unitId).toObservable()
            } else {
                Observable.just(Optional.empty<Door>())
            }
        } else {
            val list = value as List<Door>
            unitLockService.unitLockRepository.refreshInWorkspace(unitId, list)

            AnalyticsTracker.trackAction(
                AnalyticsConstant.units,
                "fetch_list",
                mapOf("number" to list.size)
            )

            list.size
            return Unit
        }
    }
}
