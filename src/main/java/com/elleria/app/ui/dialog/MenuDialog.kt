/*
 * Shows menu options in an AlertDialog with a list, a cancel button and a transparent window
 * background. The caller passes rows with setData and a handler with setOptionClickListener. A
 * tapped row reaches onOptionClick through the adapter, which records analytics, calls the handler
 * and then closes the dialog. The binding and the adapter are lazy, so they are created on first
 * use, even if that happens before onCreate.
 */
package com.elleria.app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogMenuBinding

class MenuDialog(context: Context) : AlertDialog(context) {
    private val binding: DialogMenuBinding by lazy { DialogMenuBinding.inflate(LayoutInflater.from(context)) }
    private val adapter: MenuDialogAdapter by lazy { MenuDialogAdapter { onOptionClick(it) } }
    /**
     * This stays null until it is set, and a tap with no listener still records analytics and
     * dismisses the dialog.
     */
    private var optionClickListener: ((MenuOptionModel) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AnalyticsTracker.trackPageView("page_view_menu_dialog")

        // Inside run, context refers to the RecyclerView's own context.
        binding.rvOptions.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MenuDialog.adapter
        }

        binding.cancel.setOnSingleClickListener {
            dismiss()
        }

        window?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
        )
    }

    fun setData(items: List<MenuOptionModel>) {
        adapter.updateList(items)
    }

    fun setOptionClickListener(listener: (MenuOptionModel) -> Unit) {
        optionClickListener = listener
    }

    internal fun onOptionClick(model: MenuOptionModel) {
        AnalyticsTracker.trackAction(AnalyticsConstant.menu_dialog, "option_click_menu_dialog")
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        optionClickListener?.invoke(model)
        dismiss()
    }
}
