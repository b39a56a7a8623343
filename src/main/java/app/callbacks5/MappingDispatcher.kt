/*
 * Routes each Rx apply call through case. Most cases pass the argument to the target's invoke and
 * cast the result to the type that case promises, while cases 8, 13 and 25 do their own work.
 * Cases 8 and 25 replace a Throwable with a failed Result or an empty list, and case 13 runs a
 * DomainMapper only for its effect.
 */
package app.callbacks5

import com.elleria.app.ImageUploadService
import com.elleria.app.UnitLockService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.ProfileRequestDTO
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import app.filter.FilterFunction
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import app.lanvelia.userselection.UserSelectionMapper

/**
 * Adapts the target to an Rx Function. Case fixes both the expected target type and the result
 * type, so a case paired with the wrong target throws ClassCastException. The cases whose targets
 * were UnlockMapper, StreamMapper, SourceMapper, ProfileRequestMapper and ObservableMapper (0, 2,
 * 3, 9, 11, 12, 14-17, 21, 22, 24, 27, 28 and above 28) take any function: no revision of the app
 * has those classes and nothing builds those cases.
 */
public class MappingDispatcher: Function<kotlin.Any, kotlin.Any?> {
	
	/**
	 * Set once in the constructor, so a given instance always takes the same branch.
	 */
	val case: kotlin.Int
	
	/**
	 * Held as Any? so one class can wrap any target; its real type is fixed only by case.
	 */
	val target: kotlin.Any?
	
	public override fun apply(p1: kotlin.Any): kotlin.Any? {
		when(case) {
			0 ->  return (target as (Any?) -> Any?).invoke(p1) as Unlock
			// Case 1 forwards to DoorUpdateHandler; with a case-0 handler, the result is the door
			// fetch Observable.
			1 ->  return (target as DoorUpdateHandler).invoke(p1) as ObservableSource<*>
			2 ->  return (target as (Any?) -> Any?).invoke(p1) as Unlock
			3 ->  return (target as (Any?) -> Any?).invoke(p1) as Unlock
			// Casts check the raw type only, so List<*> and Result<*> accept any element type. A
			// mapper that returns anything other than Unit here throws ClassCastException.
			4 ->  return (target as DomainMapper).invoke(p1) as Unit
			5 ->  return (target as FilterFunction).invoke(p1) as kotlin.Boolean
			6 ->  return (target as DomainMapper).invoke(p1) as kotlin.collections.List<*>
			7 ->  return (target as DomainMapper).invoke(p1) as kotlin.Result<*>
			8 ->  {
				val error: kotlin.Throwable = p1 as Throwable
				// The mapped error message becomes a plain Exception inside Result.failure, so the
				// stream carries the failure as a value instead of terminating.
				return Result.failure<kotlin.Any?>(Exception((target as ImageUploadService).errorMapper.mapError(error)))
			}
			9 ->  return (target as (Any?) -> Any?).invoke(p1) as ObservableSource<*>
			10 -> return (target as DomainMapper).invoke(p1) as kotlin.Long
			11 -> return (target as (Any?) -> Any?).invoke(p1) as SingleSource<*>
			12 -> return (target as (Any?) -> Any?).invoke(p1) as SingleSource<*>
			13 -> {
				(target as DomainMapper).invoke(p1)
				// Whatever the mapper returns is dropped, and true is returned every time.
				return true
			}
			14 -> return (target as (Any?) -> Any?).invoke(p1) as SingleSource<*>
			15 -> return (target as (Any?) -> Any?).invoke(p1) as ProfileRequestDTO
			16 -> return (target as (Any?) -> Any?).invoke(p1) as SingleSource<*>
			17 -> return (target as (Any?) -> Any?).invoke(p1) as SingleSource<*>
			18 -> return (target as DomainMapper).invoke(p1) as kotlin.Result<*>
			19 -> return (target as DomainMapper).invoke(p1) as kotlin.Long
			20 -> return (target as UserSelectionMapper).invoke(p1) as UserProfile
			21 -> return (target as (Any?) -> Any?).invoke(p1) as Optional<*>
			22 -> return (target as (Any?) -> Any?).invoke(p1) as SingleSource<*>
			23 -> return (target as DomainMapper).invoke(p1) as kotlin.collections.List<*>
			24 -> return (target as (Any?) -> Any?).invoke(p1) as SingleSource<*>
			25 -> {
				val error: kotlin.Throwable = p1 as Throwable
				// Case 25 logs the mapped error under units and fetch_list, then returns an empty
				// mutable ArrayList, so downstream receives no units instead of an error.
				val message = (target as UnitLockService).errorMapper.mapError(error)
				AnalyticsTracker.trackErrorAction(
					AnalyticsConstant.units,
					"fetch_list",
					message,
				)
				return java.util.ArrayList<kotlin.Any?>()
			}
			26 -> return (target as DomainMapper).invoke(p1) as Unit
			27 -> return (target as (Any?) -> Any?).invoke(p1) as ObservableSource<*>
			28 -> return (target as (Any?) -> Any?).invoke(p1) as ObservableSource<*>
			else ->  return (target as (Any?) -> Any?).invoke(p1) as ObservableSource<*>
		}
	}
	
	/**
	 * target comes first and case second; nothing here checks that they match.
	 */
	constructor(target: kotlin.Any?, case: kotlin.Int) {
		this.target = target
		this.case = case
	}
}
