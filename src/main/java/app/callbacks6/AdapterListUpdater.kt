/*
 * Passes each list it is invoked with to the adapter held in a shared reference, which is read at
 * call time.
 */
package app.callbacks6

import com.common.recyclerview.GenericAdapter
import kotlin.jvm.internal.Ref

class AdapterListUpdater(
    val kind: Int,
    val adapterRef: Ref.ObjectRef<GenericAdapter<*, Any?>>,
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        when (kind) {
            0 -> {
                // The reference must hold an adapter before the first call or the non-null
                // assertion throws; every kind makes this same call.
                adapterRef.element!!.updateList(list)
            }
            1 -> {
                adapterRef.element!!.updateList(list)
            }
            else -> {
                adapterRef.element!!.updateList(list)
            }
        }
    }
}
