/*
 * Maps lock-PIN list results for a LockPinService, branching on the constructor id. Ids 0 and 1
 * turn a Throwable into a failed Single carrying the service's mapped error message, and id 1 also
 * reports an analytics error. Any other id converts a response DTO into a page of LockPinModel
 * objects.
 */
package app.pin.mapping

import com.common.models.PaginatedDataModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.data.remote.api.LockPinResponseDTO
import com.elleria.app.pin.data.service.LockPinService
import com.elleria.persistence.LockPinModel
import io.reactivex.Single

class LockPinListMapper(private val service: LockPinService, private val id: Int) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? = when (id) {
        1 -> { val th = value as Throwable
            val msg = service.errorMapper.mapError(th)
            AnalyticsTracker.trackErrorAction(AnalyticsConstant.valdavo, "list_lock_pin_fail", msg)
            Single.error<Any>(RuntimeException(msg))
        }
        0 -> { val th = value as Throwable
            val msg = service.errorMapper.mapError(th)
            Single.error<Any>(RuntimeException(msg))
        }
        else -> { val response = value as LockPinResponseDTO
            // Each updated_at is parsed with the service's dateFormat and stored as epoch
            // milliseconds; the !! throws if parse returns null.
            val pins = response.data.user_pins.map { dto -> LockPinModel(
                dto.id,
                dto.lock_id,
                dto.company_id,
                dto.pin_int,
                dto.status,
                dto.pin_creator_name,
                dto.pin_creator_email,
                dto.pin_id,
                dto.pin_name,
                dto.pin_description,
                dto.user_type,
                service.dateFormat.parse(dto.updated_at)!!.time,
                dto.pin_visitor_name
            ) }
            // The has_next flag from the metadata tells callers whether another page exists.
            PaginatedDataModel(response.metadata.has_next, pins) }
    }
}
