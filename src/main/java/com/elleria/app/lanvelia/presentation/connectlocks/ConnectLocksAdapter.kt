/*
 * Binds each lock of a connected account into a row showing its name, house name, and connected or
 * not-connected status. The row's overlay is activated when isSelected reports the lock as chosen,
 * and taps go to onItemClick. Selection is read only while binding, so after changing it the
 * caller must rebind the rows to show the new state.
 */
package com.elleria.app.lanvelia.presentation.connectlocks

import android.widget.setOnSingleClickListener
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.ItemConnectLockBinding
import com.elleria.app.lanvelia.data.model.AugustLockModel

/**
 * The locks of a connected lock account: name, house, whether the lock is already in the
 * workspace; a tap selects or unselects the lock, and the selection is read on each bind.
 */
class ConnectLocksAdapter(
    onItemClick: (AugustLockModel) -> Unit,
    isSelected: (AugustLockModel) -> Boolean
) : GenericAdapter<ItemConnectLockBinding, AugustLockModel>(
    ItemConnectLockBinding::inflate,
    { binding, item ->
        binding.tvName.text = item.name
        binding.tvSubtitle.text = item.houseName
        binding.tvStatusValue.setText(
            if (item.isAdded) R.string.august_lock_status_connected else R.string.august_lock_status_not_connected
        )
        binding.clOverlay.isActivated = isSelected(item)
        binding.root.setOnSingleClickListener { onItemClick(item) }
    }
)
