/*
 * Exposes System.currentTimeMillis as a zero-argument function object. Its shared instance
 * describes that target by owner class, name and JVM signature.
 */
package app.lifecycle.await

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillisRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {
    /**
     * Each call reads the clock again and returns the Long boxed as Any?.
     */
    override fun invoke(): Any? = System.currentTimeMillis()

    companion object {
        @JvmField
        val instance = CurrentTimeMillisRef(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0
        )
    }
}
