/*
 * Routes an RxJava map call to one of many callable targets chosen by an integer kind, casting the
 * stored target to the type that kind expects and invoking it with the input. Most kinds just
 * forward the value and return the target's result. Kind 22 runs its action and returns false.
 * Kind 26 treats the input as a Throwable, logs the mapped message to analytics and yields an
 * empty list. Any kind above 28 goes to the onboarding handler.
 */
package app.login.actions

import com.elleria.app.DoorService
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.http.TokenResponseDTO
import app.functional.ActionSwitchFunction
import app.functional.MapBooleanLookup
import app.functional.MapIntegerLookup
import app.functional.MapLongLookup
import app.callbacks5.DomainMapper
import app.flow.SwitchedFunction1
import app.stid.onboarding.OnboardingResultHandler
import app.ui.actions.LoginResultMapper
import overview.OverviewActionHandler
import overview.WarningDialogActionHandler
import io.reactivex.functions.Function

class FunctionDispatcher(
    private val target: Any,
    private val kind: Int
) : Function<Any, Any> {

    /**
     * The trailing !! applies to every branch, so a target that returns null throws
     * NullPointerException here instead of a null being emitted.
     */
    override fun apply(t: Any): Any = when (kind) {
        0 -> (target as LoginTokenHandler)(t as TokenResponseDTO)
        1 -> (target as LoginResultMapper)(t)
        2 -> (target as LoginResultMapper)(t)
        3 -> (target as LoginTokenHandler)(t as TokenResponseDTO)
        4 -> (target as LoginResultMapper)(t)
        5 -> (target as LoginResultMapper)(t)
        6 -> (target as MapIntegerLookup)(t)
        7 -> (target as LoginResultMapper)(t)
        8 -> (target as MapLongLookup)(t)
        9 -> (target as LoginResultMapper)(t)
        10 -> (target as LoginResultMapper)(t)
        11 -> (target as LoginResultMapper)(t)
        12 -> (target as MapBooleanLookup)(t)
        13 -> (target as ActionSwitchFunction)(t)
        14 -> (target as ActionSwitchFunction)(t)
        // Kinds 15-17 named SingleSourceFunction / BooleanFunction, classes that no revision of the
        // app has; nothing builds these kinds, so they take any function.
        15 -> (target as (Any?) -> Any)(t)
        16 -> (target as (Any?) -> Any)(t)
        17 -> (target as (Any?) -> Any)(t)
        18 -> (target as ActionSwitchFunction)(t)
        19 -> (target as OverviewActionHandler)(t)
        20 -> (target as ActionSwitchFunction)(t)
        21 -> (target as WarningDialogActionHandler)(t)
        // The action's own result is discarded, and downstream always receives false for this
        // kind.
        22 -> {
            (target as ActionSwitchFunction)(t)
            false
        }
        23 -> (target as ActionSwitchFunction)(t)
        24 -> (target as SwitchedFunction1)(t)
        25 -> (target as DomainMapper)(t)
        26 -> {
            val err = t as Throwable
            val msg = (target as DoorService).errorMapper.mapError(err)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.doors, "fetch_list", msg
            )
            // A failed door list fetch is reported as an empty list instead of being rethrown.
            ArrayList<Any>()
        }
        27 -> (target as DomainMapper)(t)
        28 -> (target as DomainMapper)(t)
        else -> (target as OnboardingResultHandler)(t)
    }!!
}
