/*
 * Builds and shows the history filter dialog and paints its time buttons. showFilter inflates the
 * layout and labels three time buttons. It gives each button a listener with the shared Filter,
 * fills a divided list of door rows and wires apply and cancel. applyTimeFilterColors paints the
 * buttons from filter.time and can be called again to repaint after the selection changes. The
 * same Filter object is handed to the time listeners, the door rows and the apply action.
 */
package com.elleria.app.history

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.bindings.HistoryFilterClickListener
import app.history.bindings.HistoryItemBinder
import app.lists.ItemBinder
import app.ui.actions.ClickDispatcher
import app.facescan.support.DialogClickListener
import com.elleria.app.databinding.ItemHistorySelectDoorBinding
import com.common.recyclerview.GenericAdapter
import kotlin.jvm.internal.Ref
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ViewHistoryFilterBinding
import com.elleria.persistence.Door
import com.elleria.utils.uiutils.recyclerview.DividerItemDecoratorNotLastItem

object HistoryUiUtils {
    /**
     * Every call first resets all three buttons to a transparent tint with black text, then marks
     * the selected one; for DAYS_30 only days30 ends up blue with white text.
     */
    fun applyTimeFilterColors(
        context: Context,
        binding: ViewHistoryFilterBinding,
        filter: HistoryService.Filter
    ) {
        val redState = ContextCompat.getColorStateList(context, R.color.transparent)
        val blueState = ContextCompat.getColorStateList(context, R.color.sl_blue)
        val black = ContextCompat.getColorStateList(context, R.color.black)
        val white = ContextCompat.getColorStateList(context, R.color.white)
        binding.lastWeek.textView.backgroundTintList = redState
        binding.lastWeek.textView.setTextColor(black)
        binding.days30.textView.backgroundTintList = redState
        binding.days30.textView.setTextColor(black)
        binding.days90.textView.backgroundTintList = redState
        binding.days90.textView.setTextColor(black)
        when (filter.time) {
            HistoryService.Filter.Time.LAST_WEEK -> {
                binding.lastWeek.textView.backgroundTintList = blueState
                binding.lastWeek.textView.setTextColor(white)
            }
            HistoryService.Filter.Time.DAYS_30 -> {
                binding.days30.textView.backgroundTintList = blueState
                binding.days30.textView.setTextColor(white)
            }
            HistoryService.Filter.Time.DAYS_90 -> {
                binding.days90.textView.backgroundTintList = blueState
                binding.days90.textView.setTextColor(white)
            }
            // With no time chosen, the buttons stay in the reset state.
            null -> {
            }
        }
    }

    fun showFilter(context: Context, filter: HistoryService.Filter, doors: List<Door>, onApply: (HistoryService.Filter) -> Any?) {
        val binding = ViewHistoryFilterBinding.inflate(LayoutInflater.from(context))
        // The dialog is created early so the apply and cancel listeners can refer to it, but it is
        // shown only after everything is wired.
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        binding.lastWeek.textView.text = "Last week"
        binding.days30.textView.text = "30 days"
        binding.days90.textView.text = "90 days"
        // A tap on the selected time clears it; any other tap selects that time.
        binding.lastWeek.root.setOnClickListener(HistoryFilterClickListener(filter, context, binding, 0))
        binding.days30.root.setOnClickListener(HistoryFilterClickListener(filter, context, binding, 1))
        binding.days90.root.setOnClickListener(HistoryFilterClickListener(filter, context, binding, 2))
        // Paints the selection already held by the incoming filter before the user touches
        // anything.
        applyTimeFilterColors(context, binding, filter)
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_grey)
        // The !! throws a NullPointerException if the divider drawable cannot be loaded.
        binding.list.addItemDecoration(DividerItemDecoratorNotLastItem(drawable!!))
        binding.list.layoutManager = LinearLayoutManager(context)
        // Held in a reference so each row's click (DoorFilterClickListener) can redraw its row.
        val adapter: Ref.ObjectRef<GenericAdapter<*, Any?>> = Ref.ObjectRef()
        // The ref goes into ItemBinder before element is assigned; it is filled before the adapter
        // is attached and receives rows, so no row ever sees it empty.
        adapter.element = GenericAdapter<ItemHistorySelectDoorBinding, Any?>(HistoryItemBinder(0), ItemBinder(9, filter, adapter))
        binding.list.adapter = adapter.element
        // One row for each door; an empty door list shows no rows.
        adapter.element.updateList(doors)
        // Apply closes the dialog and hands onApply the edited filter; cancel only closes it.
        binding.apply.setOnSingleClickListener(ClickDispatcher(dialog, onApply, 8, filter))
        binding.cancel.setOnSingleClickListener(DialogClickListener(dialog, 6))
        // A transparent window background leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        AnalyticsTracker.trackAction(
            AnalyticsConstant.history,
            AnalyticsConstant.A_SHOW_FILTER_DIALOG
        )
        // The analytics event is tracked just before the dialog appears.
        dialog.show()
    }
}
