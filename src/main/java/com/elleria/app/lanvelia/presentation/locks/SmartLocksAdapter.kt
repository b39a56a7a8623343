/*
 * Backs the smart lock list rows with GenericAdapter, binding SmartLockModel items into
 * ItemSmartLockBinding. The unlock, row and pins callbacks are handed on to ChannelSelectClause
 * together with a HistoryItemBinder.
 */
package com.elleria.app.lanvelia.presentation.locks

import com.common.recyclerview.GenericAdapter
import com.elleria.app.lanvelia.data.model.SmartLockModel
import com.elleria.app.databinding.ItemSmartLockBinding
import app.lists.ChannelSelectClause
import app.history.bindings.HistoryItemBinder

class SmartLocksAdapter(onUnlockClick: (SmartLockModel) -> Unit, itemClick: (SmartLockModel) -> Unit, onPinsClick: (SmartLockModel) -> Unit) : GenericAdapter<ItemSmartLockBinding, SmartLockModel>(
        HistoryItemBinder(8),
        ChannelSelectClause(onUnlockClick, itemClick, 2, onPinsClick))
