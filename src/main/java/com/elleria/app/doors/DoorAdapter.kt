package com.elleria.app.doors

import android.annotation.SuppressLint
import android.content.Context
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.doors.ui.ListItemBinder
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.ItemDoorBinding
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door
import java.util.concurrent.atomic.AtomicLong

object DoorAdapter {

    @SuppressLint("ClickableViewAccessibility")
    fun create(
        context: Context,
        doUnlock: (Door) -> Unit,
        unlockLongClickCancelled: () -> Unit,
        itemClicked: (Door) -> Unit,
        doorUnlockAnimationMillis: AtomicLong
    ): GenericAdapter<ItemDoorBinding, Pair<Door, Unlock>> {

        // Each drawable is inflated once and shared by every row. A failed inflate throws here
        // rather than on each bind.
        val unlockable = VectorDrawableCompat.create(context.resources, R.drawable.selector_door_unlockable_background, null)!!
        val unlocked = VectorDrawableCompat.create(context.resources, R.drawable.ic_door_unlocked_background, null)!!

        // A row shows the door's name, address, colour and features; a tap on the row opens the
        // door, a tap on its unlock button unlocks it (ListItemBinder's door row). The long-press
        // hint callback and the animation length are not used by that row.
        val bindRow = ListItemBinder(unlockable, unlocked, { door -> itemClicked(door as Door) }, { door -> doUnlock(door as Door) }, 0)
        return GenericAdapter(
            ItemDoorBinding::inflate
        ) { binding, item: Pair<Door, Unlock> ->
            bindRow(binding, item, null)
        }
    }
}
