/*
 * Provides a zero-argument function object that calls System.currentTimeMillis. One shared
 * instance describes that target by owner, name and signature.
 */
package app.lifecycle.await

import kotlin.jvm.internal.FunctionReferenceImpl

class CurrentTimeMillisRefAlt(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<Any?> {
    /**
     * Every invocation takes a fresh reading, and the Long comes back boxed.
     */
    override fun invoke(): Any? = System.currentTimeMillis()

    companion object {
        @JvmField
        val instance = CurrentTimeMillisRefAlt(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0
        )
    }
}
