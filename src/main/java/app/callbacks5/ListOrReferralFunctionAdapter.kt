/*
 * Runs callable on the value an RxJava operator passes and returns its result unchanged, only cast
 * by kind. A result of the wrong type makes apply throw ClassCastException, while null passes
 * every cast.
 */
package app.callbacks5

import com.elleria.persistence.Referral
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an RxJava Function. kind selects the type the result is checked
 * against.
 */
class ListOrReferralFunctionAdapter<T, R : Any>(val callable: (R) -> T, val kind: Int) : Function<R, Any?> {

    override fun apply(declReceiver: R): Any? {
        return when (kind) {

            // Kinds 0 and 1 expect a list or null. Every other kind expects a Referral or null.
            0 -> callable(declReceiver) as List<*>?
            1 -> callable(declReceiver) as List<*>?
            else -> callable(declReceiver) as Referral?
        }
    }
}
