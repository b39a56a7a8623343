/*
 * Serves as the InvocationHandler of a proxy implementing TypeVariable, routing each call by
 * method name to the holder, so the proxy's identity, name and bounds all come from one
 * MultiTypeHolder.
 */
package app.dispatch

import com.google.common.collect.ImmutableList
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Answers the TypeVariable calls of a proxy from variable, a kind 0 MultiTypeHolder (declaration
 * in first, name in second, bounds in third).
 */
class TypeVariableHandler(@JvmField val variable: MultiTypeHolder) : InvocationHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // The reported name is whatever the holder's toString gives. Equals always receives one
        // argument, hence args!!. Any other method, such as getAnnotatedBounds, throws
        // UnsupportedOperationException.
        return when (method.name) {
            "getGenericDeclaration" -> variable.first
            "getName", "getTypeName", "toString" -> variable.toString()
            "getBounds" -> (variable.third as ImmutableList<Type>).toTypedArray()
            "equals" -> variable == args!![0]
            "hashCode" -> variable.hashCode()
            else -> throw UnsupportedOperationException(method.name)
        }
    }
}
