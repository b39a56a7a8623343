package com.elleria.app.pin.presentation.valdavo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.core.view.isVisible
import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemLockPinBinding
import com.elleria.persistence.LockPinModel
import com.elleria.utils.uiutils.UIUtils

/**
 * The PINs of a lock, one row each: title, subtitle, status, owner, PIN and type. A tap on the
 * PIN hands the row to [copyPinListener], a tap on the three dots to [onMenuClickListener].
 */
class LockPinAdapter(
    copyPinListener: (LockPinModel) -> Unit,
    onMenuClickListener: (LockPinModel) -> Unit,
) :
    GenericAdapter<ItemLockPinBinding, LockPinModel>(
        { inflater: LayoutInflater, parent: ViewGroup, _: Boolean ->
            ItemLockPinBinding.inflate(inflater, parent, false)
        },
        { binding: ItemLockPinBinding, item: LockPinModel -> bindPin(binding, item, copyPinListener, onMenuClickListener) }
    )

private fun bindPin(
    binding: ItemLockPinBinding,
    item: LockPinModel,
    copyPinListener: (LockPinModel) -> Unit,
    onMenuClickListener: (LockPinModel) -> Unit,
) {
    val title = if (item.pinName.isNullOrEmpty()) item.nameOfCreator else item.pinName
    val subtitle = if (item.pinDescription.isNullOrEmpty()) item.emailOfCreator else item.pinDescription
    binding.tvName.text = title
    // The subtitle falls back in order: visitor name, then pin description, then creator email.
    binding.tvSubtitle.text = if (item.pinVisitorName.isNullOrEmpty()) subtitle else item.pinVisitorName
    binding.tvStatusValue.text = item.status
    binding.tvPinOwnerValue.text = item.nameOfCreator
    binding.tvPinValue.text = item.pin.toString()
    // A pin of 0 counts as no pin, so the "0" text set above is hidden.
    binding.tvPinValue.isVisible = item.pin != 0
    binding.tvPinLabel.isVisible = item.pin != 0
    binding.tvPinOwnerValue.isVisible = item.userType == "visitor"
    binding.tvOwnerLabel.isVisible = item.userType == "visitor"
    binding.ivThreeDots.isVisible = item.pin != 0 || item.isAdmin == true
    binding.tvPinTypeValue.text = UIUtils.capitalizeText(item.userType.lowercase())
    binding.tvPinValue.setOnSingleClickListener { copyPinListener(item) }
    binding.ivThreeDots.setOnSingleClickListener { onMenuClickListener(item) }
}
