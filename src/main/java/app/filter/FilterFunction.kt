/*
 * Returns a boxed true only for an Optional holding a Door whose id equals id. For example, id 7
 * and door 7 give true, while an empty Optional gives false.
 */
package app.filter

import com.elleria.persistence.Door
import com.elleria.persistence.backward_compatibility.Optional

/**
 * Keeps the lookups of the door or unit lock with [id] that found it; kind names the screen that
 * asks.
 */
class FilterFunction(
    private val id: Long,
    private val kind: Int
) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        val door = (value as Optional<*>).getOrNull() as Door?
        return door != null && door.id == id
    }
}
