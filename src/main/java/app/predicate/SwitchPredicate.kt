/*
 * Adapts a stored one-argument function to an RxJava Predicate. An integer kind picks the function
 * type the delegate is cast to before it is called. Every branch passes the same input and casts
 * the returned value to Boolean. A delegate whose real type doesn't match the cast for its kind,
 * or that returns a non-Boolean, throws ClassCastException when test runs, not at construction.
 */
package app.predicate

import app.doors.ui.DoorFieldMapper
import app.filter.FilterFunction
import privacy.PolicyErrorTracker
import app.inappreview.ServiceFilter
import app.visitors.VisitorsMappingFunction
import app.workspace.rx.PolicyConsentMapper
import io.reactivex.functions.Predicate

class SwitchPredicate(
    private val delegate: Function1<Any, Any?>,
    private val kind: Int,
) : Predicate<Any> {

    // Each kind casts the delegate to the function type it was created with and returns its Boolean result
    override fun test(t: Any): Boolean =
        when (kind) {
            // Kinds 0, 1, 2 and 4 are handled identically, as are 3 and 5, and 6 through 14. Only
            // the cast target differs between the groups.
            0 -> (delegate as DoorFieldMapper).invoke(t)
            1 -> (delegate as DoorFieldMapper).invoke(t)
            2 -> (delegate as DoorFieldMapper).invoke(t)
            3 -> (delegate as FilterFunction).invoke(t)
            4 -> (delegate as DoorFieldMapper).invoke(t)
            5 -> (delegate as FilterFunction).invoke(t)
            6 -> (delegate as VisitorsMappingFunction).invoke(t)
            7 -> (delegate as VisitorsMappingFunction).invoke(t)
            8 -> (delegate as VisitorsMappingFunction).invoke(t)
            9 -> (delegate as VisitorsMappingFunction).invoke(t)
            10 -> (delegate as VisitorsMappingFunction).invoke(t)
            11 -> (delegate as VisitorsMappingFunction).invoke(t)
            12 -> (delegate as VisitorsMappingFunction).invoke(t)
            13 -> (delegate as VisitorsMappingFunction).invoke(t)
            14 -> (delegate as VisitorsMappingFunction).invoke(t)
            15 -> (delegate as PolicyConsentMapper).invoke(t)
            16 -> (delegate as ServiceFilter).invoke(t)
            17 -> (delegate as PolicyConsentMapper).invoke(t)
            18 -> (delegate as PolicyConsentMapper).invoke(t)
            19 -> (delegate as PolicyConsentMapper).invoke(t)
            // Kind 20 is the only one cast to this type. Any kind outside 0 to 20, negatives
            // included, falls through to the else branch.
            20 -> (delegate as PolicyErrorTracker).invoke(t)
            else -> (delegate as PolicyConsentMapper).invoke(t)
        } as Boolean
}
