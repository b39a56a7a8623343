/*
 * A null-checked presence test for the persistence Optional type.
 */
package helpers

import com.elleria.persistence.backward_compatibility.Optional

object OptionalHelpers {
    /**
     * Whether the Optional, given as the lambda parameter named [name], holds a value.
     */
    @JvmStatic
    fun evaluate(optional: Optional<*>, name: String): Boolean {
        // From Java a null can still arrive here; checkNotNull then throws IllegalStateException
        // with the parameter name in the message.
        checkNotNull(optional) { "Parameter $name is null" }
        return optional.isPresent()
    }
}
