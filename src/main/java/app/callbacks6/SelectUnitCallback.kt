/*
 * Forwards values from the unit selection screen to its adapters. Kind 0 hands a list to the units
 * adapter, and every other kind treats the value as a LoadingStatus and notifies the status
 * adapter.
 */
package app.callbacks6

import com.elleria.app.visitors.create.VisitorAccessSelectUnitFragment
import com.elleria.configs.LoadingStatus

/**
 * Callback for the unit selection screen: [kind] 0 updates the unit list,
 * any other value reports a loading state change.
 */
class SelectUnitCallback(
    val fragment: VisitorAccessSelectUnitFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> p0.run {
            this as List<*>
            val value = fragment.unitsAdapter.value
            value.updateList(this)
        }
        else -> p0.run {
            this as LoadingStatus
            val value = fragment.statusAdapter.value
            value.onUpdated()
        }
    }
}
