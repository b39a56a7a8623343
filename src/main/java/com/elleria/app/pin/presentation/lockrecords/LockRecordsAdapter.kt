/*
 * Shows lock records in a list by handing the shared generic adapter two HistoryItemBinder
 * instances built with different arguments.
 */
package com.elleria.app.pin.presentation.lockrecords

import app.history.bindings.HistoryItemBinder
import com.common.recyclerview.GenericAdapter
import com.elleria.app.lanvelia.data.model.LockRecordModel
import com.elleria.app.databinding.ItemLockRecordBinding

class LockRecordsAdapter :
    GenericAdapter<ItemLockRecordBinding, LockRecordModel>(
        HistoryItemBinder(4),
        HistoryItemBinder(5)
    )
