/*
 * Pairs two optionals of any type into a Pair, keeping their argument order.
 */
package optionals

import com.elleria.persistence.backward_compatibility.Optional

internal object OptionalPairConstructor : (Optional<*>, Optional<*>) -> Pair<Optional<*>, Optional<*>> by { t, u ->
    t to u
}
