package com.elleria.app.lanvelia.presentation.siteselection

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemSelectUnitBinding
import com.elleria.persistence.Site

class SiteSelectionAdapter(
    saveSelection: (site: Site) -> Unit,
    isSelected: (site: Site) -> Boolean,
) : GenericAdapter<ItemSelectUnitBinding, Site>(ItemSelectUnitBinding::inflate, {
    /**
     * Rows with a null item are left unbound; both the row highlight and the radio button follow
     * the same isSelected check.
     */
    it,
    t ->
    t?.let { site ->
        it.root.isActivated = isSelected.invoke(site)
        it.tvSelectUnitName.setText(site.getNamePresentation())
        it.rbSelectUnit.isChecked = isSelected.invoke(site)

        // The whole row, not just the radio button, saves the selection.
        it.root.setOnClickListener {
            saveSelection.invoke(site)
        }
    }
})
