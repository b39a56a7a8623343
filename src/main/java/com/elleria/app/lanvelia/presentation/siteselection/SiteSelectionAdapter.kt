/*
 * Binds each Site to a selectable row: its name, its address, and a checked and activated state
 * taken from isSelected, while a tap on the row calls saveSelection.
 */
package com.elleria.app.lanvelia.presentation.siteselection

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.persistence.Site

class SiteSelectionAdapter(
    saveSelection: (site: Site) -> Unit,
    isSelected: (site: Site) -> Boolean,
) : GenericAdapter<ItemSelectUnitBinding, Site>(ItemSelectUnitBinding::inflate, {
    it,
    t ->
    t?.let { site ->
        it.root.isActivated = isSelected.invoke(site)
        it.name.text = site.name
        it.address.text = site.address
        it.checkbox.isChecked = isSelected.invoke(site)

        // The whole row, not just the check box, saves the selection.
        it.clickable.setOnClickListener {
            saveSelection.invoke(site)
        }
    }
})
