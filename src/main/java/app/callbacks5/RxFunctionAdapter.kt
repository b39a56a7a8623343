/*
 * Wraps one Kotlin function and calls it from an RxJava operator, choosing by kind which function
 * type to cast to and which result type to expect. The function is stored as a plain Function1 and
 * only narrowed inside apply, so a wrong pairing of function and kind shows up at the first
 * emission, not at construction. Every branch's value is finally cast to R, which is erased at run
 * time and so adds no check of its own.
 */
package app.callbacks5

import app.dispatch2.ActionDispatcher
import app.dispatch3.CallbackDispatcher
import app.doors.ui.DoorDetailsRx
import app.doors.ui.DoorFieldMapper
import app.doors.ui.DoorListFunction
import app.doors.ui.DoorSyncFunction
import app.doors.ui.RelayHideMapper
import app.doors.ui.TimerUnlockPairer
import app.pagination.InAppReviewLambda
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import lorrevia.PinFunction
import workspace.WorkspaceListMapper

/**
 * Bridges a Kotlin Function1 to an RxJava Function, so one adapter class can feed map and flatMap
 * operators. The kind value picks which concrete function type and result type are expected.
 */
class RxFunctionAdapter<R>(val function: Function1<Any?, R>, val kind: Int) :
io.reactivex.functions.Function<Any, R> {
    /**
     * Each branch casts both the function and its result. If a kind is paired with the wrong
     * function, or the result has another type, apply throws ClassCastException. Kind 29 and any
     * unlisted value, negative ones included, fall to the WorkspaceListMapper branch.
     */
    override fun apply(p0: Any) = when (kind) {
         // Kinds 0, 1, 2 and 7 all use DomainMapper and differ only in the result they accept: an
         // Optional, a List, a List again, or a UserProfile.
         0 ->  (function as DomainMapper).invoke(p0) as Optional<*>
         1 ->  (function as DomainMapper).invoke(p0) as List<*>
         2 ->  (function as DomainMapper).invoke(p0) as List<*>
         // Kinds 3 and 4 take different callbacks but both must yield an Unlock; kind 12 reuses
         // UiActionCallback and expects an Optional instead.
         3 ->  (function as RemoteUnlockCallback).invoke(p0) as Unlock
         4 ->  (function as UiActionCallback).invoke(p0) as Unlock
         5 ->  (function as DoorDetailsRx).invoke(p0) as ObservableSource<*>
         6 ->  (function as DoorDetailsRx).invoke(p0) as ObservableSource<*>
         7 ->  (function as DomainMapper).invoke(p0) as UserProfile
         // The TimerUnlockPairer kinds (8, 9, 15, 16) also cast the input itself to Unlock before
         // calling, so an emission of another type throws here rather than inside the function.
         8 ->  (function as TimerUnlockPairer).invoke(p0 as Unlock) as Pair<*, *>
         9 ->  (function as TimerUnlockPairer).invoke(p0 as Unlock) as Pair<*, *>
        // The RelayHideMapper kinds (10 and 19) pass the emitted value as Unit, so anything else
        // arriving upstream throws ClassCastException.
        10 ->  (function as RelayHideMapper).invoke(p0 as Unit) as ObservableSource<*>
        11 ->  (function as DoorDetailsRx).invoke(p0) as ObservableSource<*>
        12 ->  (function as UiActionCallback).invoke(p0) as Optional<*>
        13 ->  (function as DoorListFunction).invoke(p0) as ObservableSource<*>
        14 ->  (function as DoorListFunction).invoke(p0) as ObservableSource<*>
        15 ->  (function as TimerUnlockPairer).invoke(p0 as Unlock) as Pair<*, *>
        16 ->  (function as TimerUnlockPairer).invoke(p0 as Unlock) as Pair<*, *>
        17 ->  (function as ActionDispatcher).invoke(p0) as SingleSource<*>
        18 ->  (function as DoorListFunction).invoke(p0) as ObservableSource<*>
        19 ->  (function as RelayHideMapper).invoke(p0 as Unit) as ObservableSource<*>
        20 ->  (function as DoorFieldMapper).invoke(p0) as List<*>
        21 ->  (function as ActionDispatcher).invoke(p0) as SingleSource<*>
        22 ->  (function as DoorSyncFunction).invoke(p0) as ObservableSource<*>
        // Kind 23 takes the same DoorSyncFunction as kind 22 but expects a Boolean rather than a
        // source; a true result comes back as a boxed true typed as R.
        23 ->  (function as DoorSyncFunction).invoke(p0) as Boolean
        24 ->  (function as PinFunction).invoke(p0) as SingleSource<*>
        25 ->  (function as DoorFieldMapper).invoke(p0) as Long
        26 ->  (function as CallbackDispatcher).invoke(p0) as SingleSource<*>
        27 ->  (function as PinFunction).invoke(p0) as SingleSource<*>
        28 ->  (function as InAppReviewLambda).invoke(p0) as List<*>
        else -> (function as WorkspaceListMapper).invoke(p0) as SingleSource<*>
    } as R
}
