/*
 * Binds each UserSelectionModel to a list row; selection state and tap handling come from the
 * callbacks its owner passes in, so the adapter keeps no selection of its own.
 */
package com.elleria.app.lanvelia.presentation.userselection

import com.common.recyclerview.GenericAdapter
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.databinding.ItemSelectUnitBinding

class UserSelectionAdapter(
    saveSelection: (UserSelectionModel) -> Unit,
    isSelected: (UserSelectionModel) -> Boolean
) :
    GenericAdapter<ItemSelectUnitBinding, UserSelectionModel>(
        ItemSelectUnitBinding::inflate,
        { binding, item ->
            binding.root.isSelected = isSelected(item)
            binding.name.text = item.name
            binding.address.text = item.description
            /**
             * The checkbox copies the row's selected flag, so both reflect the same isSelected
             * result.
             */
            binding.checkbox.isChecked = binding.root.isSelected
            binding.root.setOnClickListener { saveSelection(item) }
        }
    )
