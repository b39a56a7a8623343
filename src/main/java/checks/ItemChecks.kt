/*
 * Works as a predicate typed (Any?) -> Any?: each call casts value to what its kind expects and
 * returns a Boolean. Every kind other than 11, 12 or 13 runs the workspace-list check.
 */
package checks

import com.elleria.persistence.Door
import com.elleria.persistence.Workspace

/**
 * Checks that OverviewActivity filters its streams with; kind picks the check: 11 a unit lock
 * (its PIN details), 12 a door (its PIN details), 13 a unit lock (its access logs), 14 a
 * non-empty workspace list.
 */
class ItemChecks(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> (value as Door).isUnitLock
        12 -> !(value as Door).isUnitLock
        13 -> (value as Door).isUnitLock
        else -> (value as List<Workspace>).isNotEmpty()
    }
}
