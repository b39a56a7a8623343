/*
 * Each tap reads the current list from the fragment's view model, builds a new list with or
 * without the tapped item, and assigns that new list back, so observers see a fresh value. The
 * three branches differ only in the fragment, row binding, item type and list they edit.
 */
package androidx.media3.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.databinding.ItemSelectDoorBinding
import com.elleria.app.databinding.ItemSelectFloorBinding
import com.elleria.app.databinding.ItemSelectSiteBinding
import com.elleria.app.visitors.create.VisitorAccessSelectDoorsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectFloorsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectSiteFragment
import com.elleria.persistence.Door
import com.elleria.persistence.Floor
import com.elleria.persistence.Site
import com.elleria.persistence.VisitorAccess
import kotlin.jvm.internal.Ref

/**
 * Tap on a row of a visitor access selection list: kind 1 toggles a door, 2 a floor and any other
 * kind a site in the view model's choice, by the row's check state before the tap, then redraws
 * the list held by [adapterRef].
 */
class VisitorAccessSelectionClickListener(
    private val kind: Int,
    private val fragment: Any,
    private val binding: Any,
    private val item: Any,
    private val adapterRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val viewModel = (fragment as VisitorAccessSelectDoorsFragment).viewModel
                val door = item as Door
                // A list that is not yet set counts as empty, so the first tap on an unchecked row
                // gives a one-item list.
                val current = viewModel.accessPoints.value.orEmpty()
                // If the row was checked before the tap, the door is being deselected and every
                // entry with its id is dropped. Otherwise an access point built from the door's
                // id, name, site id and company id is appended.
                viewModel.accessPoints.value = if ((binding as ItemSelectDoorBinding).checkbox.isChecked) {
                    current.filter { it.id != door.id }
                } else {
                    current + VisitorAccess.AccessPoint(door.id, door.name, door.site.id, door.company_id)
                }
            }
            2 -> {
                val viewModel = (fragment as VisitorAccessSelectFloorsFragment).viewModel
                val floor = item as Floor
                val current = viewModel.floors.value.orEmpty()
                viewModel.floors.value = if ((binding as ItemSelectFloorBinding).checkbox.isChecked) {
                    current.filter { it.id != floor.id }
                } else {
                    // Floors are stored as VisitorAccess.Floor copies that carry the floor's site.
                    current + VisitorAccess.Floor(floor.id, floor.name, floor.site)
                }
            }
            else -> {
                val viewModel = (fragment as VisitorAccessSelectSiteFragment).viewModel
                val site = item as Site
                val current = viewModel.selectedSites.value.orEmpty()
                viewModel.selectedSites.value = if ((binding as ItemSelectSiteBinding).checkbox.isChecked) {
                    current.filter { it.id != site.id }
                } else {
                    // Sites are added as the Site objects themselves, not as copies.
                    current + site
                }
            }
        }
        (adapterRef.element as RecyclerView.Adapter<*>).notifyDataSetChanged()
    }
}
