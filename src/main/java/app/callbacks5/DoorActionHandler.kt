/*
 * Acts as a one-argument callback whose behaviour is picked by case, and casts target and the
 * argument to the types that case expects. Case 0 stores a fetched door list and logs its size.
 * Case 1 logs the outcome of a remote unlock. Case 2 builds a filtered stream of updates for one
 * id. Case 3 turns a Result into a loading status, and every other case fills a visitor access
 * details screen. contextId is used differently in each branch, so the case and target given to
 * the constructor must match.
 */
package app.callbacks5

import android.content.Intent
import android.widget.setOnSingleClickListener
import app.callbacks6.VisitorAccessDetailsClickListener
import app.callbacks6.ViewModelDetailsAction
import com.elleria.app.DoorService
import com.elleria.app.calculateDurationSeconds
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.bluetoothapi.DoorUnlockData
import com.elleria.bluetoothapi.Unlock
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.Door
import com.elleria.persistence.VisitorAccess
import com.elleria.persistence.backward_compatibility.Optional
import app.filter.FilterFunction
import io.reactivex.Observable
import listeners.AccessClickListener
import maps.MapBuilder
import maps.MapUtils

class DoorActionHandler: (kotlin.Any?) -> kotlin.Any? {
	
	/**
	 * Selects the branch in invoke; any value other than 0 to 3 falls through to the visitor
	 * access details code after the when.
	 */
	val case: Int
	
	/**
	 * Cast to a different type in each branch, so a target that does not match case throws
	 * ClassCastException at the first cast.
	 */
	val target: kotlin.Any?
	
	val contextId: kotlin.Long
	
	public override operator fun invoke(p1: kotlin.Any?): kotlin.Any? {
		when(case) {
			0 ->  {
				// Case 0: contextId goes to refreshDoorsInWorkspace together with the list. An
				// empty list is still passed on and is logged with number 0.
				val doors: kotlin.collections.List<Door> = p1 as kotlin.collections.List<Door>
				val doorService: DoorService = target as DoorService
				doorService.doorDataRepository.refreshDoorsInWorkspace(contextId, doors)
				AnalyticsTracker.trackAction(AnalyticsConstant.doors, "fetch_list", MapBuilder.mapOf("number" to doors.size))
				return Unit
			}
			1 ->  {
				// Case 1: only SUCCESS and FAILED are tracked. Both carry the same door id,
				// session id and a duration from calculateDurationSeconds on contextId. Any other
				// status returns Unit and logs nothing.
				val unlockResult: Unlock = p1 as Unlock
				val doorUnlockData: DoorUnlockData = target as DoorUnlockData
				val unlockResult_status = unlockResult.status
				if(unlockResult_status == Unlock.Status.SUCCESS) {
					val analyticsConstant_api = AnalyticsConstant.api
					val analyticsConstant_A_REMOTE_DOOR_UNLOCK = AnalyticsConstant.A_REMOTE_DOOR_UNLOCK
					val pairArray: kotlin.Array<kotlin.Pair<kotlin.String, kotlin.Any?>> = arrayOf<kotlin.Pair<kotlin.String, kotlin.Any?>>("door_id" to doorUnlockData.doorId, AnalyticsConstant.SESSION_ID to doorUnlockData.sessionId, "duration_seconds" to contextId.calculateDurationSeconds())
					AnalyticsTracker.trackAction(analyticsConstant_api, analyticsConstant_A_REMOTE_DOOR_UNLOCK, MapUtils.mapOf(*pairArray))
					return Unit
				} else {
					// A failure goes to trackErrorAction with the Unlock result's error message,
					// under the same api and remote unlock location used for a success.
					if(unlockResult.status == Unlock.Status.FAILED) {
						val effectiveLocation = AnalyticsConstant.api
						val otherLocation = AnalyticsConstant.A_REMOTE_DOOR_UNLOCK
						val errMsg_ = unlockResult.errMsg
						val pairArray: kotlin.Array<kotlin.Pair<kotlin.String, kotlin.Any?>> = arrayOf<kotlin.Pair<kotlin.String, kotlin.Any?>>("door_id" to doorUnlockData.doorId, AnalyticsConstant.SESSION_ID to doorUnlockData.sessionId, "duration_seconds" to contextId.calculateDurationSeconds())
						AnalyticsTracker.trackErrorAction(effectiveLocation, otherLocation, errMsg_, MapUtils.mapOf(*pairArray))
						return Unit
					} else {
						return Unit
					}
				}
			}
			2 ->  {
				// Case 2: the Optional argument is only a trigger. It is type-checked by the cast
				// but never read, and the merged stream is rebuilt on each call.
				p1 as Optional<*>
				val pinsListData: VelroNoListViewModel = target as VelroNoListViewModel
				// Door updates and unit lock updates for the same contextId are merged into one
				// stream, so items from the two sources arrive interleaved.
				val insolvelessStream = Observable.merge(pinsListData.doorService.doorById(contextId), pinsListData.unitLockService.observeById(contextId))
				val front = FilterFunction(contextId, 4)
				// An item passes only if FilterFunction built with contextId and 4 returns true
				// for it; a non-Boolean result throws ClassCastException.
				return insolvelessStream.filter { front(it) as Boolean }
			}
			3 ->  {
				// Case 3: success marks the view model Loaded. Failure posts Failed, which carries
				// the whole Result and a ViewModelDetailsAction built from the view model and
				// contextId as its () -> Unit.
				val viewModelResult: kotlin.Result<*> = p1 as kotlin.Result<*>
				val viewModel: VisitorAccessCreateViewModel = target as VisitorAccessCreateViewModel
				if(viewModelResult.isSuccess) {
					viewModel.loadingStatus.postValue(LoadingStatus.Loaded)
					return Unit
				} else {
					if(viewModelResult.isFailure) {
						val status = LoadingStatus.Failed(viewModelResult, ViewModelDetailsAction(viewModel, contextId, 0) as () -> Unit)
						viewModel.loadingStatus.postValue(status)
						return Unit
					} else {
						return Unit
					}
				}
			}
		}
		// Default branch, reached by any case other than 0 to 3; the argument must be a
		// VisitorAccess and the target the details fragment.
		val visitorAccessResult: VisitorAccess = p1 as VisitorAccess
		val fragment: VisitorAccessDetailsFragment = target as VisitorAccessDetailsFragment
		val fragmentActivity: android.app.Activity = fragment.requireActivity()
		// -1 is Activity.RESULT_OK. The access is put under the extra key data, so the caller
		// receives this copy when the activity finishes.
		val intentRef: kotlin.Int = -1
		val intentData: android.content.Intent = Intent()
		fragmentActivity.setResult(intentRef, intentData.putExtra("data", visitorAccessResult))
		// The item views are bound first; the visibility settings below run afterwards, so they
		// overwrite whatever bind sets on the same views.
		VisitorAccessListListHelper.bind(fragment.binding.itemLayout, visitorAccessResult)
		// revokeRequested mirrors isActive: true for an active access, false otherwise.
		fragment.revokeRequested = visitorAccessResult.isActive
		val itemLayout = fragment.binding.itemLayout
		// 0 is View.VISIBLE: the type label and value show, while more, collapse and details are
		// hidden.
		itemLayout.more.visibility = 8
		itemLayout.collapseLayout.visibility = 8
		itemLayout.typeLabel.visibility = 0
		itemLayout.typeValue.visibility = 0
		itemLayout.details.visibility = 8
		// hasDates is false only when both dates are null. For example, a start date with no end
		// date still shows the time layout, and its separator becomes invisible rather than gone.
		val hasDates = !(visitorAccessResult.startDateTime == null && visitorAccessResult.endDateTime == null)
		fragment.binding.itemLayout.timeLayout.visibility = if(hasDates) 0 else 8
		// 4 is View.INVISIBLE, 8 is View.GONE
		fragment.binding.itemLayout.timeBottomSeparator.visibility = if(hasDates) 4 else 8
		// The pin value, more and revoke views share one listener class, told apart by the no-case
		// constructor and cases 1 and 2. Revoke is attached with setOnSingleClickListener instead
		// of setOnClickListener.
		fragment.binding.itemLayout.pinValue.setOnClickListener(VisitorAccessDetailsClickListener(fragment, visitorAccessResult))
		fragment.binding.itemLayout.more.setOnClickListener(VisitorAccessDetailsClickListener(1, fragment, visitorAccessResult))
		// Revoke and the main button show only for an active access and duplicate only for an
		// inactive one, so exactly one of these groups is visible.
		fragment.binding.btnRevoke.button.visibility = if(visitorAccessResult.isActive) 0 else 8
		fragment.binding.buttonLayout.button.visibility = if(visitorAccessResult.isActive) 0 else 8
		fragment.binding.buttonDuplicate.button.visibility = if(visitorAccessResult.isActive) 8 else 0
		fragment.binding.btnRevoke.button.setOnSingleClickListener(VisitorAccessDetailsClickListener(2, fragment, visitorAccessResult))
		// The duplicate listener gets contextId along with the fragment and the access.
		fragment.binding.buttonDuplicate.button.setOnClickListener(AccessClickListener(contextId, fragment, visitorAccessResult))
		return Unit
	}
	
	/**
	 * Parameter order is target, contextId, case; all three are stored unchanged.
	 */
	constructor(
		target: kotlin.Any?,
		contextId: kotlin.Long,
		case: kotlin.Int
	) {
		this.target = target
		this.contextId = contextId
		this.case = case
	}
}
