/*
 * Shows LockPinModel items as ItemLockPinBinding rows via GenericAdapter, wiring two row callbacks
 * to the constructor's listeners.
 */
package com.elleria.app.pin.presentation.valdavo

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemLockPinBinding
import com.elleria.persistence.LockPinModel

import app.flow.BindingFactory
import app.flow.ListItemBinder

/**
 * Both callbacks cast their item to LockPinModel; the copy callback then returns true.
 */
class LockPinAdapter(
    copyPinListener: (LockPinModel) -> Unit,
    onMenuClickListener: (LockPinModel) -> Unit,
) :
    GenericAdapter<ItemLockPinBinding, LockPinModel>(
        BindingFactory(21),
        ListItemBinder(
            { copyPinListener(it as LockPinModel); true },
            { onMenuClickListener(it as LockPinModel) },
            6
        )
    ) {
}
