/*
 * Turns visitor access passes into list rows, share text and an options dialog. bind fills an
 * ItemVisitorAccessBinding row from one VisitorAccess using the two file-level formatters.
 * createAdapter adapts row callbacks that take an Item into callbacks that take a VisitorAccess.
 * share builds a plain-text message and hands it to IntentCompat.share, with a toast as fallback.
 * showOptionsDialog shows actions that depend on the pass's isActive and isEditable flags.
 */
package com.elleria.app.visitors.list

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.IntentCompat
import android.content.toast
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.setOnSingleClickListener
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.common.recyclerview.GenericAdapter
import com.elleria.app.R
import com.elleria.app.databinding.DialogVisitorAccessOptionsBinding
import com.elleria.app.databinding.ItemVisitorAccessBinding
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.configs.Item
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.uiutils.extension.isTrue
import app.doors.ui.ListItemBinder
import app.history.bindings.HistoryItemBinder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared by bind for start and end dates; Locale.US keeps weekday and month names in English
 * whatever the device locale.
 */
val dateFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.US)
/**
 * 12-hour clock with an AM/PM marker, paired with dateFormat to fill separate date and time
 * fields.
 */
val timeFormat = SimpleDateFormat("h:mm a", Locale.US)

object VisitorAccessListListHelper {

    fun bind(binding: ItemVisitorAccessBinding,
             access: VisitorAccess) {
        binding.run {
            // Site names are comma-joined; an empty sites list leaves the field blank.
            site.text = access.sites.map { it.name }.joinToString(", ")
            name.text = access.name
            description.text = access.description

            // Only SINGLE gets the single label; any other result of Type.map shows the multi
            // label.
            val type = VisitorAccessCreateViewModel.Type.map(access.passType)
            typeValue.setText(if (type == VisitorAccessCreateViewModel.Type.SINGLE) R.string.visitor_type_single else R.string.visitor_type_multi)

            // Lists access points first, then floors, then units, one per line; a null floors or
            // units list is skipped.
            val points = mutableListOf<String>()
            points.addAll(access.accessPoints.map { it.name })
            access.floors?.let { points.addAll(it.map { it.name }) }
            access.units?.let { points.addAll(it.map { it.name }) }
            doorsValue.text = points.joinToString("\n")

            // When pin is null the safe call yields null, so visibility rests on what isTrue
            // returns for null.
            pinLabel.isVisible = access.pin?.isNotEmpty().isTrue()
            pinValue.isVisible = access.pin?.isNotEmpty().isTrue()
            pinValue.text = access.pin ?: ""

            // The time block hides only when both ends are missing; otherwise each side toggles on
            // its own, so a pass with no end shows just its start, and the divider follows the end
            // side.
            if (access.startDateTime == null && access.endDateTime == null) {
                timeLayout.isVisible = false
            } else {
                timeLayout.isVisible = true
                timeStartLabel.isVisible = access.startDateTime != null
                timeStartDateValue.isVisible = access.startDateTime != null
                timeStartTimeValue.isVisible = access.startDateTime != null

                // Text is written even when the field is hidden, so an absent value clears any
                // earlier text.
                timeStartDateValue.text = access.startDateTime?.let { dateFormat.format(it) } ?: ""
                timeStartTimeValue.text = access.startDateTime?.let { timeFormat.format(it) } ?: ""

                timeEndLabel.isVisible = access.endDateTime != null
                timeDividerView.isVisible = access.endDateTime != null
                timeEndDateValue.isVisible = access.endDateTime != null
                timeEndTimeValue.isVisible = access.endDateTime != null

                timeEndDateValue.text = access.endDateTime?.let { dateFormat.format(it) } ?: ""
                timeEndTimeValue.text = access.endDateTime?.let { timeFormat.format(it) } ?: ""
            }

            // A usage-notification flag of true gives green-style "ON", false gives gray "OFF".
            val isOn = access.receiveUsageNotification
            receiveNotificationStatus.setTextColor(ContextCompat.getColorStateList(binding.root.context, if (isOn) R.color.success_color else R.color.gray_2))
            receiveNotificationStatus.text = if (isOn) "ON" else "OFF"
        }
    }

    fun createAdapter(onLoadDetails: (Long) -> Unit, onShowOptionDialog: (VisitorAccess) -> Unit, onLoadMore: () -> Unit, onCopyPin: (VisitorAccess) -> Unit): GenericAdapter<ItemVisitorAccessBinding, Item> {
        // Each lambda casts the Item to VisitorAccess; the details callback passes id with !!, so
        // an item whose id is null throws.
        return GenericAdapter(HistoryItemBinder(6), ListItemBinder({ onLoadDetails((it as VisitorAccess).id!!) }, { onShowOptionDialog(it as VisitorAccess) }, onLoadMore, { onCopyPin(it as VisitorAccess) }))
    }

    fun share(activity: Activity, access: VisitorAccess) {
        // Unlike the list formatters, this one adds a time-zone abbreviation, since the message is
        // read elsewhere.
        val sdf = SimpleDateFormat("MM/dd/yy h:mm a z", Locale.US)
        val type = VisitorAccessCreateViewModel.Type.map(access.passType)
        // An unmatched type yields an empty label, so the message then reads "Entryway  for".
        val t = when (type) {
            VisitorAccessCreateViewModel.Type.SINGLE -> "Single Use Code"
            VisitorAccessCreateViewModel.Type.MULTI -> "Multi Use Code"
            else -> ""
        }
        val site = access.sites.map { it.name }.joinToString(", ")
        // Only access point names go into the message; floors and units are left out, unlike in
        // bind.
        val points = access.accessPoints.map { it.name }.joinToString(", ")
        val active = if (access.startDateTime == null) "immediately" else "since ${sdf.format(access.startDateTime)}"
        // Single-use passes always mention the 5 min limit after first use, plus the end time if
        // set; multi-use passes without an end read as valid until revoked.
        val expires = if (type == VisitorAccessCreateViewModel.Type.SINGLE)
            if (access.endDateTime != null) "expires ${sdf.format(access.endDateTime)} or 5 min after first use"else "expires 5 min after first use"
        else
            if (access.endDateTime != null) "expires ${sdf.format(access.endDateTime)}" else "indefinitely (until revoked)"
        val pin = access.pin
        val text = "You've received Entryway $t for $points at site $site.\nIt is active $active and $expires.\nPlease use PIN $pin to access doors."
        val isAvailable = IntentCompat.share(activity, text)
        // IntentCompat.share reports false when it cannot share, and the user then gets a toast.
        if (!isAvailable) activity.toast(activity.getString(R.string.share_not_available))
    }

    fun showOptionsDialog(context: Context,
                          item: VisitorAccess,
                          onDuplicate: () -> Unit,
                          onShare: (() -> Unit)? = null,
                          onRevoke: (() -> Unit)? = null,
                          onEdit: (() -> Unit)? = null) {
        val dialogBinding = DialogVisitorAccessOptionsBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(context).setView(dialogBinding.root).create()
        dialogBinding.apply {
            // Share, revoke and their dividers appear only for active passes; edit also needs
            // isEditable. Duplicate and cancel always show.
            dialogBinding.shareIcon.isVisible = item.isActive
            dialogBinding.share.isVisible = item.isActive
            dialogBinding.divider1.isVisible = item.isActive
            dialogBinding.revokeIcon.isVisible = item.isActive
            dialogBinding.revoke.isVisible = item.isActive
            dialogBinding.divider2.isVisible = item.isActive
            dialogBinding.divider3.isVisible = item.isEditable && item.isActive
            dialogBinding.editIcon.isVisible = item.isEditable && item.isActive
            dialogBinding.edit.isVisible = item.isEditable && item.isActive

            // Every action dismisses first, then runs its callback; a null optional callback still
            // closes the dialog.
            share.setOnSingleClickListener { alertDialog.dismiss(); onShare?.invoke() }
            duplicate.setOnSingleClickListener { alertDialog.dismiss(); onDuplicate.invoke() }
            revoke.setOnSingleClickListener { alertDialog.dismiss(); onRevoke?.invoke() }
            edit.setOnSingleClickListener { alertDialog.dismiss(); onEdit?.invoke() }
            cancel.setOnSingleClickListener { alertDialog.dismiss() }
            // The window background is set to transparent, so only the inflated layout's own
            // drawing is visible.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
            alertDialog.show()
        }
    }
}
