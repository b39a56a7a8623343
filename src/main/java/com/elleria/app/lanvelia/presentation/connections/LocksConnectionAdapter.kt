/*
 * Binds each lock connection to a list row, filling name, description and status text. The action
 * button's label and tint depend on whether the status equals CONNECTION_STATUS_AUTHENTICATED. All
 * binding happens in the lambda given to GenericAdapter, so the class body stays empty.
 */
package com.elleria.app.lanvelia.presentation.connections

import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.databinding.ItemLockConnectionBinding

class LocksConnectionAdapter(onAuthClick: (LockConnectionModel) -> Unit, onItemClickListener: (LockConnectionModel) -> Unit) : GenericAdapter<ItemLockConnectionBinding, LockConnectionModel>(
    ItemLockConnectionBinding::inflate,
    { itemBinding, item ->
        itemBinding.tvName.text = item.name
        itemBinding.tvSubtitle.text = item.desc
        itemBinding.tvStatusValue.text = item.status

        val context = itemBinding.root.context

        itemBinding.btnAuthReAuth.apply {
            // Exact string match: only "Active" counts as connected, and any other status,
            // including one that differs in case, gets the authenticate label.
            if (item.status == CONNECTION_STATUS_AUTHENTICATED) {
                text = context.getString(R.string.connected)
                background.setTint(ContextCompat.getColor(context, R.color.green))
                // A connected row's button stays clickable and still calls onAuthClick, the same
                // as the other branch.
                setOnSingleClickListener { onAuthClick(item) }
            } else {
                text = context.getString(R.string.label_authenticate)
                background.setTint(ContextCompat.getColor(context, R.color.colorPrimary))
                itemBinding.btnAuthReAuth.setOnSingleClickListener { v -> onAuthClick(item) }
            }
        }

        itemBinding.root.setOnSingleClickListener {
            onItemClickListener(item)
        }
    }
) {
}
