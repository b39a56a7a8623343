/*
 * Factory lambda whose three untyped arguments mean different things depending on type. For types
 * 0 to 4, 6 to 8 and any other value, it casts them to a LayoutInflater, a parent ViewGroup and an
 * Int position, then inflates one view binding without attaching it to the parent. Type 5 instead
 * casts them to an ItemLockRecordBinding, a LockRecordModel and a position, fills four text views
 * and returns Unit.
 */
package app.history.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.elleria.app.lanvelia.data.model.LockRecordModel
import com.elleria.app.databinding.ItemConnectLockBinding
import com.elleria.app.databinding.ItemHistoryIntercomRecordBinding
import com.elleria.app.databinding.ItemHistoryMissedCallBinding
import com.elleria.app.databinding.ItemHistorySelectDoorBinding
import com.elleria.app.databinding.ItemHistoryVisitorRecordBinding
import com.elleria.app.databinding.ItemLockRecordBinding
import com.elleria.app.databinding.ItemSelectAudioTypeBinding
import com.elleria.app.databinding.ItemSmartLockBinding
import com.elleria.app.databinding.ItemVisitorAccessBinding

// Inflates the item bindings for the list adapters; type 5 binds a lock record instead
class HistoryItemBinder(private val type: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(inflater: Any?, viewGroup: Any?, position: Any?): Any = when (type) {
        0 -> {
            // Each branch casts all three arguments first, so a caller that passes the wrong kinds
            // fails with ClassCastException before anything is inflated.
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            // Passing false gives the view the parent's layout params but leaves adding it to the
            // parent to the caller, as list adapters require.
            ItemHistorySelectDoorBinding.inflate(layoutInflater, group, false)
        }
        1 -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            ItemHistoryIntercomRecordBinding.inflate(layoutInflater, group, false)
        }
        2 -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            ItemHistoryMissedCallBinding.inflate(layoutInflater, group, false)
        }
        3 -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            ItemHistoryVisitorRecordBinding.inflate(layoutInflater, group, false)
        }
        4 -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            ItemLockRecordBinding.inflate(layoutInflater, group, false)
        }
        5 -> {
            // The argument order differs from the inflating branches. The first argument is an
            // already inflated ItemLockRecordBinding, such as type 4 produces, and the second is
            // the record to show.
            val binding = inflater as ItemLockRecordBinding
            val item = viewGroup as LockRecordModel
            position as Int

            // The model's name, status, access type and time strings are shown exactly as they
            // are, with no formatting.
            binding.tvLogNameValue.text = item.name
            binding.tvLogStatusValue.text = item.status
            binding.tvLogAccessTypeValue.text = item.accessType
            binding.tvLogAccessTimeValue.text = item.time
            // This branch returns Unit rather than a binding because it only fills existing views.
            Unit
        }
        6 -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            ItemVisitorAccessBinding.inflate(layoutInflater, group, false)
        }
        7 -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            ItemConnectLockBinding.inflate(layoutInflater, group, false)
        }
        8 -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            ItemSmartLockBinding.inflate(layoutInflater, group, false)
        }
        else -> {
            val layoutInflater = inflater as LayoutInflater
            val group = viewGroup as ViewGroup
            position as Int
            // Any type outside 0 to 8, negative values included, falls through to the audio type
            // selection item.
            ItemSelectAudioTypeBinding.inflate(layoutInflater, group, false)
        }
    }
}
