/*
 * Ignores its input and returns a fixed fallback value chosen by kind: false, 60L, a
 * Result.Success with a null payload, kotlin Result.success(Unit), or an empty Optional.
 */
package app.fcm.intercom

import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.functions.Function

class FallbackResultMapper(val kind: Int) : Function<Any, Any> {
    override fun apply(p1: Any): Any {
        // Any kind outside 0 to 4 falls through to the empty Optional.
        return when (this.kind) {
            0 -> false
            1 -> 60L
            2 -> Result.Success<Boolean?>(null)
            3 -> kotlin.Result.success(Unit)
            4 -> kotlin.Result.success(Unit)
            else -> Optional.empty<Any>()
        }
    }
}
