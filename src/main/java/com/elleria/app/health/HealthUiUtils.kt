/*
 * Builds the three health-check dialogs: begin check, check passed and contact list. Each one
 * inflates its view binding and wraps it in a non-cancelable AlertDialog, so only its buttons
 * close it. Each also makes the window background transparent, logs a show event to analytics and
 * shows itself. Buttons dismiss the dialog before calling the optional callback, so the callback
 * runs with the dialog already gone.
 */
package com.elleria.app.health

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.flow.BindingFactory
import app.lists.ItemBindingFunction
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.HealthEmergencyContactDTO
import com.elleria.app.databinding.ViewHealthBeginCheckBinding
import com.elleria.app.databinding.ViewHealthCheckContactHrBinding
import com.elleria.app.databinding.ViewHealthCheckPassedBinding

object HealthUiUtils {
	/**
	 * Both callbacks are optional; when one is null, its button only dismisses the dialog.
	 */
	fun showBeginCheckBottomSheetDialog(context: Context, onBegin: (() -> Unit)? = null, onClose: (() -> Unit)? = null) {
		ViewHealthBeginCheckBinding.inflate(LayoutInflater.from(context)).let { binding ->
			AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create().let { dialog ->
				binding.close.setOnClickListener {
					dialog.dismiss()
					onClose?.invoke()
				}
				binding.begin.setOnClickListener {
					dialog.dismiss()
					onBegin?.invoke()
				}
				// The window is made transparent so only the inflated layout's own background is
				// visible.
				dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
				// The event is tracked once per call, just before the dialog shows.
				AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_SHOW_BEGIN_HEALTH_CHECK_DIALOG)
				dialog.show()
			}
		}
	}
	
	fun showHealthCheckPassed(context: Context, onClose: (() -> Unit)?) {
		ViewHealthCheckPassedBinding.inflate(LayoutInflater.from(context)).let { binding ->
			AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create().let { dialog ->
				binding.submit.setOnClickListener {
					dialog.dismiss()
					onClose?.invoke()
				}
				dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
				AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_SHOW_HEALTH_CHECK_PASSED_DIALOG)
				dialog.show()
			}
		}
	}
	
	/**
	 * This takes an Activity rather than any Context because ItemBindingFunction is built with it.
	 */
	fun showHealthContactHr(activity: Activity, hrList: List<HealthEmergencyContactDTO>, onClose: (() -> Unit)?) {
		ViewHealthCheckContactHrBinding.inflate(LayoutInflater.from(activity)).let { binding ->
			AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create().let { dialog ->
				binding.list.isVisible = true
				binding.list.layoutManager = LinearLayoutManager(activity)
				// The list is filled before the adapter is attached, so the contacts bind on first
				// layout; an empty hrList still shows the dialog, with an empty list.
				GenericAdapter(BindingFactory(18), ItemBindingFunction(activity, 2)).apply {
					updateList(hrList)
					binding.list.adapter = this
				}
				binding.submit.setOnClickListener {
					dialog.dismiss()
					onClose?.invoke()
				}
				
				dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.transparent)))
				AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_SHOW_HEALTH_CHECK_CONTACT_HR_DIALOG)
				dialog.show()
			}
		}
	}
}
