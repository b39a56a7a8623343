/*
 * Wraps a function as a java.util.function.Predicate; $arity picks the function type to cast to
 * before calling it, and the result is cast to Boolean.
 */
package app.lanvelia.userselection

import app.filtering.MatchFunction
import java.util.function.Predicate

class PredicateAdapter(
    private val `$tmp0`: Function1<*, *>,
    private val `$arity`: Int
) : Predicate<Any?> {
    override fun test(t: Any?): Boolean =
        when (`$arity`) {
            // Arity 0 needs a UserSelectionMapper built with arity 0, since only its id comparison
            // returns a Boolean and other results fail the cast.
            0 -> (`$tmp0` as UserSelectionMapper)(t) as Boolean
            1 -> (`$tmp0` as MatchFunction)(t) as Boolean
            2 -> (`$tmp0` as androidx.credentials.provider.utils.b)(t) as Boolean
            3 -> (`$tmp0` as androidx.credentials.provider.utils.l)(t) as Boolean
            4 -> (`$tmp0` as androidx.credentials.provider.utils.f_2)(t) as Boolean
            else -> (`$tmp0` as androidx.credentials.provider.utils.i)(t) as Boolean
        }
}
