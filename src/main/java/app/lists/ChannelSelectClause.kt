/*
 * Binds one list row from a binding, its item and its position, matching the three-argument
 * function a GenericAdapter calls. The three captured callbacks are stored untyped and cast only
 * when a click happens, so a callback of the wrong type fails on click, not on bind. It always
 * returns Unit, whatever the kind.
 */
package app.lists

import android.widget.setOnSingleClickListener
import com.elleria.app.databinding.ItemScheduleTimeBinding
import com.elleria.app.databinding.ItemSmartLockBinding
import com.elleria.app.lanvelia.data.model.SmartLockModel
import com.elleria.app.visitors.ScheduleTimeSlotModel
import com.elleria.utils.uiutils.UIUtils

/**
 * Row binder (binding, item, position) of a GenericAdapter, chosen by kind: 1 a visitor time slot
 * (first = remove, second = start time, third = end time, each given the position), 2 a smart lock
 * (first = unlock, second = details, third = PINs, each given the lock). Kind 0 stands for the
 * coroutine library's channel select clause (ItemBindingFunction kind 0), which binds no row.
 */
@Suppress("UNCHECKED_CAST")
class ChannelSelectClause(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any kind other than 1 and 2, kind 0 included, binds nothing and just returns Unit.
        when (kind) {
            1 -> {
                val row = p1 as ItemScheduleTimeBinding
                val item = p2 as ScheduleTimeSlotModel
                // The position is captured at bind time, and the listeners report that value on
                // later clicks.
                val position = p3 as Int
                row.tvScheduledTimeStart.text = UIUtils.formatDateToTime(item.startDate)
                row.tvScheduledTimeEnd.text = UIUtils.formatDateToTime(item.endDate)
                // Listeners are replaced on every bind, so a recycled row never keeps the previous
                // item's callbacks.
                row.ivDelete.setOnClickListener { (first as (Int) -> Unit).invoke(position) }
                row.tvScheduledTimeStart.setOnClickListener { (second as (Int) -> Unit).invoke(position) }
                row.tvScheduledTimeEnd.setOnClickListener { (third as (Int) -> Unit).invoke(position) }
            }
            2 -> {
                val row = p1 as ItemSmartLockBinding
                val lock = p2 as SmartLockModel
                row.tvName.text = lock.name
                row.tvSubtitle.text = lock.siteName
                row.tvStatusValue.text = lock.status
                // All three smart-lock actions receive the whole lock model rather than a
                // position.
                row.unlock.setOnSingleClickListener { (first as (SmartLockModel) -> Unit).invoke(lock) }
                row.root.setOnSingleClickListener { (second as (SmartLockModel) -> Unit).invoke(lock) }
                row.btnPins.setOnSingleClickListener { (third as (SmartLockModel) -> Unit).invoke(lock) }
            }
        }
        return Unit
    }
}
