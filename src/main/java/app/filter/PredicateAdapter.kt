/*
 * Adapts one of several function objects into an RxJava Predicate. The product code chooses which
 * concrete type the stored function is cast to before it is called with the tested item. Every
 * branch expects that call to return a Boolean. If the code and the stored function's type
 * disagree, or the result is not a Boolean, test throws ClassCastException.
 */
package app.filter

import app.smsreceiver.support.ResultMapper
import app.ui.actions.LoginResultMapper
import app.functional.ActionSwitchFunction
import app.functional.MapBooleanLookup
import app.functional.MapIntegerLookup
import app.functional.MapLongLookup
import app.functional.OptionalIsPresentRef
import app.callbacks5.DomainMapper
import app.callbacks5.IncorrectTimeWarningHandler
import app.doors.ui.DoorDetailsRx
import app.doors.ui.DoorFieldMapper
import com.elleria.bluetoothapi.WarningNotification
import io.reactivex.functions.Predicate

// Predicate adapter
class PredicateAdapter(
    private val function: Function1<*, *>,
    private val product: Int
) : Predicate<Any> {

    /**
     * The item is passed on unchanged, and the Boolean comes straight from the chosen function's
     * return value.
     */
    override fun test(p1: Any): Boolean {
        return when (product) {
            // IntercomSettingsHandler returns a Boolean only from its branch for product codes
            // other than 0, 1 and 2, so code 0 works only with a handler built that way; the other
            // handler branches return Unit and the cast fails.
            0 -> (function as IntercomSettingsHandler)(p1) as Boolean
            1 -> (function as ResultMapper)(p1) as Boolean
            2 -> (function as LoginResultMapper)(p1) as Boolean
            3 -> (function as LoginResultMapper)(p1) as Boolean
            4 -> (function as LoginResultMapper)(p1) as Boolean
            5 -> (function as MapIntegerLookup)(p1) as Boolean
            6 -> (function as OptionalIsPresentRef)(p1) as Boolean
            7 -> (function as MapLongLookup)(p1) as Boolean
            8 -> (function as OptionalIsPresentRef)(p1) as Boolean
            9 -> (function as LoginResultMapper)(p1) as Boolean
            10 -> (function as OptionalIsPresentRef)(p1) as Boolean
            11 -> (function as MapBooleanLookup)(p1) as Boolean
            12 -> (function as OptionalIsPresentRef)(p1) as Boolean
            13 -> {
                (function as ActionSwitchFunction)(p1) as Boolean
            }
            14 -> {
                (function as ActionSwitchFunction)(p1) as Boolean
            }
            15 -> {
                (function as ActionSwitchFunction)(p1) as Boolean
            }
            16 -> {
                (function as ActionSwitchFunction)(p1) as Boolean
            }
            17 -> {
                (function as ActionSwitchFunction)(p1) as Boolean
            }
            // This is the only branch that also casts the item, so code 18 requires a
            // WarningNotification input.
            18 -> (function as IncorrectTimeWarningHandler)(p1 as WarningNotification) as Boolean
            19 -> (function as DomainMapper)(p1) as Boolean
            20 -> (function as DomainMapper)(p1) as Boolean
            21 -> (function as DomainMapper)(p1) as Boolean
            22 -> (function as DomainMapper)(p1) as Boolean
            23 -> (function as DomainMapper)(p1) as Boolean
            24 -> (function as DoorDetailsRx)(p1) as Boolean
            25 -> (function as DoorFieldMapper)(p1) as Boolean
            26 -> (function as DoorFieldMapper)(p1) as Boolean
            27 -> (function as DoorFieldMapper)(p1) as Boolean
            // Code 28 and every unlisted code, including negatives, go to DoorFieldMapper, as do
            // codes 25 to 27.
            28 -> (function as DoorFieldMapper)(p1) as Boolean
            else -> (function as DoorFieldMapper)(p1) as Boolean
        }
    }
}
