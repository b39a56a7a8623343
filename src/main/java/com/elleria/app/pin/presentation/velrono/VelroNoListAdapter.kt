package com.elleria.app.pin.presentation.velrono

import android.widget.setOnSingleClickListener
import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemDoorPinListBinding
import com.elleria.persistence.VisitorAccess

/**
 * Each callback receives the row's VisitorAccess, so the fragment acts on the item itself rather
 * than on an adapter position.
 */
class VelroNoListAdapter(
    onMoreClick: (VisitorAccess) -> Unit,
    onPinCopy: (VisitorAccess) -> Unit
) : GenericAdapter<ItemDoorPinListBinding, VisitorAccess>(
    ItemDoorPinListBinding::inflate,
    { binding, access ->
        with(binding) {
            pinValue.text = access.pin.toString()
            pinValue.setOnSingleClickListener {
                onPinCopy(access)
            }
            more.setOnSingleClickListener {
                onMoreClick(access)
            }
        }
    }
)
