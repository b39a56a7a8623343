/*
 * Adapts an untyped one-argument Kotlin function into an RxJava Function, so that it can be passed
 * to operators such as map or flatMap. The mode is fixed when the object is built. In apply, it
 * picks the concrete type that the stored lambda is cast to, and the type that the lambda's result
 * is checked against. Each mode must be paired with a matching function. A mismatch is not caught
 * at construction; it fails only when apply runs, with a ClassCastException.
 */
package workspace

import app.callbacks5.DoorActionHandler
import app.completion.CompletableSourceMapper
import app.health.check.HealthCheckSubmitter
import app.health.check.HealthServiceCallback
import app.health.check.PagedHealthFetcher
import app.dispatch2.ActionDispatcher
import app.pin.mapping.LockPinListMapper
import app.visitors.UserData
import app.callbacks6.VisitorAccessSubmitter
import app.visitors.VisitorPageFunction
import app.visitors.VisitorsMappingFunction
import app.visitors.VisitorsServiceFunction
import app.doors.ui.PrefsStore
import com.common.models.PaginatedDataModel
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.persistence.VisitorAccess
import io.reactivex.CompletableSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import valdavo.LockPinViewModelAction
import app.backhandling.FilterFunction

/**
 * Holds no state besides its two constructor values, so one instance can serve every emission of a
 * stream.
 */
internal class FunctionDispatcher(
    val function: (Any?) -> Any?,
    val mode: Int
) : Function<Any, Any?> {
    override fun apply(
        value: Any
    ): Any? {
        // Each branch casts twice: once on the function before calling it, then on its return
        // value. For example, mode 0 casts to WorkspaceSwitchErrorHandler and expects a
        // CompletableSource back. Any mode outside 0 to 28, negatives included, is handled the
        // same way as 28.
        return when (mode) {
            0 -> (function as WorkspaceSwitchErrorHandler).invoke(value) as CompletableSource
            1 -> (function as LockPinListMapper).invoke(value) as SingleSource<*>
            // The Unit cast means this mode only fits functions run for their side effects, and
            // apply hands Unit back to the operator.
            2 -> (function as PrefsStore).invoke(value) as Unit
            3 -> (function as LockPinListMapper).invoke(value) as PaginatedDataModel<*>
            4 -> (function as LockPinListMapper).invoke(value) as SingleSource<*>
            5 -> (function as CompletableSourceMapper).invoke(value) as CompletableSource
            6 -> (function as HealthServiceCallback).invoke(value) as SingleSource<*>
            7 -> (function as PagedHealthFetcher).invoke(value) as ObservableSource<*>
            8 -> (function as PrefsStore).invoke(value) as Boolean
            9 -> (function as PrefsStore).invoke(value) as List<*>
            10 -> (function as PagedHealthFetcher).invoke(value) as SingleSource<*>
            11 -> (function as HealthCheckSubmitter).invoke(value) as SingleSource<*>
            12 -> (function as DoorActionHandler).invoke(value) as ObservableSource<*>
            13 -> (function as VisitorsServiceFunction).invoke(value) as SingleSource<*>
            14 -> (function as FilterFunction).invoke(value) as Long
            15 -> (function as PrefsStore).invoke(value) as UserData
            16 -> (function as VisitorsServiceFunction).invoke(value) as SingleSource<*>
            17 -> (function as VisitorsServiceFunction).invoke(value) as Result.Success<*>
            // Modes 18 and 19 skip the result cast, so whatever the function returns, null
            // included, passes through unchecked.
            18 -> (function as PrefsStore).invoke(value)
            19 -> (function as PrefsStore).invoke(value)
            20 -> (function as ActionDispatcher).invoke(value) as VisitorAccess
            21 -> (function as ActionDispatcher).invoke(value) as SingleSource<*>
            22 -> (function as VisitorsMappingFunction).invoke(value) as Long
            23 -> (function as VisitorPageFunction).invoke(value) as SingleSource<*>
            24 -> (function as VisitorPageFunction).invoke(value) as SingleSource<*>
            25 -> (function as LockPinViewModelAction).invoke(value) as ObservableSource<*>
            26 -> (function as VisitorAccessSubmitter).invoke(value) as VisitorAccess
            27 -> (function as VisitorAccessSubmitter).invoke(value) as SingleSource<*>
            28 -> (function as VisitorsMappingFunction).invoke(value) as kotlin.Result<*>
            else -> (function as VisitorsMappingFunction).invoke(value) as kotlin.Result<*>
        }
    }
}
