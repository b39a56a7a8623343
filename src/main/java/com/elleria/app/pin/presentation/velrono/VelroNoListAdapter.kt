/*
 * RecyclerView adapter for VisitorAccess rows built on ItemDoorPinListBinding. The binder's two
 * callbacks cast each item back to VisitorAccess and forward it, and the first one also returns
 * true.
 */
package com.elleria.app.pin.presentation.velrono

import app.flow.BindingFactory
import app.flow.ListItemBinder
import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemDoorPinListBinding
import com.elleria.persistence.VisitorAccess

class VelroNoListAdapter(
    onMoreClick: (VisitorAccess) -> Unit,
    onPinCopy: (VisitorAccess) -> Unit
) : GenericAdapter<ItemDoorPinListBinding, VisitorAccess>(
    BindingFactory(19),
    ListItemBinder(
        { onMoreClick(it as VisitorAccess); true },
        { onPinCopy(it as VisitorAccess) },
        4
    )
)
