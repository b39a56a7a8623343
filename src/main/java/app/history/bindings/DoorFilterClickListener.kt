/*
 * Click handler for one door row in the history filter list. It adds or removes the door's id in
 * the shared filter's doorIds, then asks the adapter to redraw that row.
 */
package app.history.bindings

import android.view.View
import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemHistorySelectDoorBinding
import com.elleria.app.history.HistoryService
import com.elleria.persistence.Door
import kotlin.jvm.internal.Ref

class DoorFilterClickListener(
    private val binding: ItemHistorySelectDoorBinding ,
    private val filter: HistoryService.Filter,
    private val door: Door,
    private val adapterRef: Ref.ObjectRef<*>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Toggles the door in the filter based on the checkbox state before the click
        if (binding.checkbox.isChecked) {
            filter.doorIds.remove(door.id)
        } else {
            filter.doorIds.add(door.id)
        }
        ((adapterRef.element as GenericAdapter<*, *>?) ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized")).notifyItemChanged(position)
    }
}
