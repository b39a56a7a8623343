package com.elleria.app.doors

import android.annotation.SuppressLint
import android.content.Context
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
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

        return GenericAdapter(
            ItemDoorBinding::inflate
        ) { binding, (door, _) ->
            binding.root.background = unlockable
            binding.root.setOnClickListener { itemClicked(door) }
            // Returning true consumes the long press, so the click listener does not also fire.
            binding.root.setOnLongClickListener {
                binding.root.background = unlocked
                doUnlock(door)
                true
            }
        }
    }
}
