/*
 * Computes one flag once, when the companion is first loaded, by comparing the runtime's own type
 * variable X of this class with a proxy TypeVariable for the same declaration and name.
 */
package app.dispatch

import java.lang.reflect.Proxy
import java.lang.reflect.TypeVariable

/** Tells how type variables compare on this runtime; X is the variable it probes with. */
class TypeVariableEquality<X> {
    /**
     * The probe calls the runtime variable's equals with the proxy as its argument; the proxy is
     * given empty bounds.
     */
    companion object {
        /**
         * True where the runtime's own type variable doesn't equal a proxy of the same name and
         * declaration: then a kind 0 MultiTypeHolder equals only proxies of its own handler.
         */
        @JvmField
        val compareProxies: Boolean = !TypeVariableEquality::class.java.typeParameters[0].equals(
            Proxy.newProxyInstance(
                TypeVariableEquality::class.java.classLoader,
                arrayOf(TypeVariable::class.java),
                TypeVariableHandler(MultiTypeHolder(TypeVariableEquality::class.java, "X", arrayOf()))
            )
        )
    }
}
