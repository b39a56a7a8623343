/*
 * Fetches one door and records the result, sharing a retry counter and a last-updated holder
 * across calls through Ref objects. A case-0 handler builds the fetch chain. On success, that
 * chain runs a case-1 handler made from the same refs, which stores the first door, logs the fetch
 * and writes the door's last-update time into the shared LongRef. Failures become Unit through
 * DoorFetchErrorHandler, so the returned Observable does not end in error.
 */
package app.callbacks5

import com.elleria.app.DoorService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.persistence.Door
import io.reactivex.functions.Function
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.jvm.internal.Ref
import maps.MapUtils

class DoorUpdateHandler: (kotlin.Any?) -> kotlin.Any? {
	
	val case: kotlin.Int
	
	val service: DoorService
	
	val retryCount: Ref.IntRef
	
	val door: Door
	
	val lastUpdated: Ref.LongRef
	
	public override operator fun invoke(p1: kotlin.Any?): kotlin.Any? {
		when(case) {
			0 ->  {
				// Case 0 accepts only Unit as its trigger; retryCount is read here but never
				// changed.
				p1 as Unit
				SentryLogcatAdapter.e("Door", "scheduleDoorUpdate: count=" + retryCount.element)
				// The service-first constructor is used here, so the handler given to doOnSuccess
				// runs case 1.
				return service.doorsApi.getDoor(door.id, door.company_id).map(MappingDispatcher(DomainMapper(4), 6) as Function<Any, Any>).doOnSuccess(FunctionConsumer(DoorUpdateHandler(service, retryCount, door, lastUpdated), 10)).map(MappingDispatcher(DomainMapper(3), 4) as Function<Any, Any>).onErrorReturn(DoorFetchErrorHandler(service, retryCount, door)).toObservable()
			}
		}
		// first() throws NoSuchElementException on an empty list.
		val doorsItem: Door = (p1 as kotlin.collections.List<Door>).first()
		service.doorDataRepository.update(doorsItem)
		val effectiveLocation = AnalyticsConstant.doorDetails
		val otherLocation = "fetch_by_id"
		val pairArray: kotlin.Array<kotlin.Pair<kotlin.String, kotlin.Any?>> = arrayOf<kotlin.Pair<kotlin.String, kotlin.Any?>>(AnalyticsConstant.RETRY_COUNT to retryCount.element, "ID" to door.id)
		AnalyticsTracker.trackAction(effectiveLocation, otherLocation, MapUtils.mapOf(*pairArray))
		val lastUpdatedTimestamp = doorsItem.liveViewData.lastUpdatedAt
		// A null lastUpdatedAt is stored as 0.
		lastUpdated.element = lastUpdatedTimestamp ?: 0L
		return Unit
	}
	
	/**
	 * Both constructors take the same types; only the order of the first two arguments picks the
	 * case: counter first gives 0, service first gives 1.
	 */
	constructor(
		retryCounter: Ref.IntRef,
		doorService: DoorService,
		door: Door,
		timestampHolder: Ref.LongRef
	) {
		this.service = doorService
		this.retryCount = retryCounter
		this.door = door
		this.lastUpdated = timestampHolder
		this.case = 0
	}
	
	constructor(doorService: DoorService, retryCounter: Ref.IntRef, door: Door, timestampHolder: Ref.LongRef) {
		this.service = doorService
		this.retryCount = retryCounter
		this.door = door
		this.lastUpdated = timestampHolder
		this.case = 1
	}
}
