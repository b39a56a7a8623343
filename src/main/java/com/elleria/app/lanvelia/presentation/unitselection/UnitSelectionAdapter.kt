/*
 * Binds each UnitModel to a row: the isSelected callback sets the row's selected state, the
 * checkbox mirrors it, and a click only hands the unit to saveSelection without changing the row
 * itself.
 */
package com.elleria.app.lanvelia.presentation.unitselection

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.persistence.UnitModel

class UnitSelectionAdapter(
    saveSelection: (UnitModel) -> Unit,
    isSelected: (UnitModel) -> Boolean
) : GenericAdapter<ItemSelectUnitBinding, UnitModel>(
    { inflater, parent, attachToParent ->
        ItemSelectUnitBinding.inflate(inflater, parent, attachToParent)
    },
    { binding, unit ->
        binding.root.isSelected = isSelected.invoke(unit)
        binding.name.text = unit.name
        binding.address.text = unit.description
        binding.checkbox.isChecked = binding.root.isSelected
        binding.root.setOnClickListener {
            saveSelection.invoke(unit)
        }
    }
)
