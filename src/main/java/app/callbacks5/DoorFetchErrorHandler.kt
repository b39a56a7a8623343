/*
 * Turns an error from a door fetch into a stream value, so the error does not end the stream, in
 * one of two ways picked by the constructor used. Case 0 pushes the door into a relay and returns
 * a failed Result that wraps an SLException holding the mapped error. Case 1 logs the error with
 * the shared retry count and the door id, then returns Unit.
 */
package app.callbacks5

import com.common.SLException
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.DoorService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.persistence.Door
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import maps.MapUtils

class DoorFetchErrorHandler: Function<kotlin.Throwable, kotlin.Any?> {
	
	val case: kotlin.Int
	
	// the relay in case 0, the retry counter otherwise
	val relayOrCounter: kotlin.Any?
	
	val door: Door
	
	val service: DoorService
	
	public override fun apply(p1: kotlin.Throwable): kotlin.Any? {
		when(case) {
			0 ->  {
				(relayOrCounter as PublishRelay<Door>).accept(door)
				// The door is emitted before the failure is returned, so relay subscribers receive
				// it even though this item is a failure.
				return Result.failure<kotlin.Any?>(SLException(service.errorMapper.mapError(p1)))
			}
		}
		val it = service.errorMapper.mapError(p1)
		val effectiveLocation = AnalyticsConstant.doorDetails
		val otherLocation = "fetch_by_id"
		// The counter is read when the error arrives, so the log shows the shared IntRef's value
		// at that moment.
		val pairArray: kotlin.Array<kotlin.Pair<kotlin.String, kotlin.Any?>> = arrayOf<kotlin.Pair<kotlin.String, kotlin.Any?>>(AnalyticsConstant.RETRY_COUNT to (relayOrCounter as Ref.IntRef).element, "ID" to door.id)
		AnalyticsTracker.trackErrorAction(effectiveLocation, otherLocation, it, MapUtils.mapOf(*pairArray))
		return Unit
	}
	
	/**
	 * Argument order decides the case: service first gives case 1, relay first gives case 0.
	 */
	constructor(service: DoorService, retryCount: Ref.IntRef?, door: Door) {
		this.service = service
		this.relayOrCounter = retryCount
		this.door = door
		this.case = 1
	}
	
	constructor(relay: PublishRelay<Door>?, door: Door, service: DoorService) {
		this.relayOrCounter = relay
		this.door = door
		this.service = service
		this.case = 0
	}
}
