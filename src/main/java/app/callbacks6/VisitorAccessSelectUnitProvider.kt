package app.callbacks6

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.core.view.isVisible
import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.app.visitors.create.LoadingStateHandler
import com.elleria.app.visitors.create.VisitorAccessSelectUnitFragment
import com.elleria.persistence.UnitModel

class VisitorAccessSelectUnitProvider(
    val fragment: VisitorAccessSelectUnitFragment,
    val kind: Int,
) : () -> Any {
    /**
     * kind 0 yields a LoadingStateHandler; any other kind yields an adapter. The return type is
     * Any, so callers must cast.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // requireContext throws unless the fragment is attached.
                val ctx = fragment.requireContext()
                val viewLiveData = fragment.viewModel.loadingStatus
                return LoadingStateHandler(ctx, viewLiveData, fragment.binding.loadingView)
            }
            else -> {
                return GenericAdapter<ItemSelectUnitBinding, UnitModel>(
                    { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
                        ItemSelectUnitBinding.inflate(inflater, parent, false)
                    },
                    { row: ItemSelectUnitBinding, unit: UnitModel -> bindUnit(row, unit) }
                )
            }
        }
    }

    /**
     * One unit row: name and description (hidden when empty), checked when a chosen unit has the
     * same id; a tap toggles the unit in the view model's choice.
     */
    private fun bindUnit(row: ItemSelectUnitBinding, unit: UnitModel) {
        row.name.text = unit.name
        row.address.text = unit.description
        row.address.isVisible = unit.description.isNotEmpty()
        row.checkbox.isChecked = fragment.viewModel.units.value?.any { it.id == unit.id } ?: false
        row.clickable.setOnSingleClickListener { toggleUnit(row.checkbox.isChecked, unit) }
    }

    /**
     * Checked before the tap: every unit with this id leaves the choice; otherwise a copy of the
     * unit is added. A new list is assigned, hasUnits follows it and the list is redrawn.
     */
    private fun toggleUnit(checked: Boolean, unit: UnitModel) {
        val viewModel = fragment.viewModel
        val current: List<UnitModel> = viewModel.units.value ?: emptyList()
        val selected = ArrayList<UnitModel>()
        if (checked) {
            selected.addAll(current.filter { it.id != unit.id })
        } else {
            selected.addAll(current)
            selected.add(UnitModel(unit.name, unit.description, unit.id, unit.siteId))
        }
        viewModel.units.value = selected
        viewModel.hasUnits.value = selected.isNotEmpty()
        fragment.unitsAdapter.value.notifyDataSetChanged()
    }
}
