/*
 * Rejects primitive classes among the given types: Preconditions raises IllegalArgumentException
 * naming the type and its role.
 */
package app.dispatch

import com.google.common.base.Preconditions
import java.lang.reflect.Type

/** Checks on the types a kind 0 MultiTypeHolder (a type variable) is built from. */
object TypeChecks {
    /** A primitive class can't stand as [usedAs]. */
    @JvmStatic
    fun checkTypes(types: Array<Type>, usedAs: String) {
        for (type in types) {
            // Only raw classes are checked, so int.class fails while a parameterized List<Integer>
            // passes; an empty array passes too.
            if (type is Class<*>) {
                Preconditions.checkArgument(!type.isPrimitive, "Primitive type '%s' used as %s", type, usedAs)
            }
        }
    }
}
