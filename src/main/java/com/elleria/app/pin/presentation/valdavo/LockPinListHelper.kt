/*
 * Builds the create-PIN form model from a lock's door and shows the share, options and
 * revoke-confirmation dialogs for a single PIN. Each dialog inflates a view binding into an
 * AlertDialog and clears the window background before showing it. The options dialog performs no
 * action itself: each button closes the dialog and then calls the share or revoke callback the
 * caller passed in, so the caller decides what happens next.
 */
package com.elleria.app.pin.presentation.valdavo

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

import com.elleria.app.R
import com.elleria.app.databinding.DialogVisitorAccessOptionsBinding
import com.elleria.app.databinding.DialogVisitorAccessRevokeConfirmationBinding
import com.elleria.app.visitors.CreateVisitorPinModel
import com.elleria.persistence.Door
import com.elleria.persistence.LockPinModel
import com.elleria.utils.uiutils.extension.isFalse
import com.elleria.utils.uiutils.extension.isTrue

object LockPinListHelper {

    // Unit locks carry a unit model, other doors carry an access point
    fun getCreatePinModel(unitDetails: Door?) =
        CreateVisitorPinModel(
            site = unitDetails?.toSiteModel(),
            unit = unitDetails?.toUnitModel().takeIf { unitDetails?.isUnitLock.isTrue() },
            timeZone = unitDetails?.timezone.orEmpty(),
            accessPoint = unitDetails?.toAccessPointModel().takeIf { unitDetails?.isUnitLock.isFalse() }
        )

    /**
     * The message includes the creator's name and the PIN number.
     */
    fun share(activity: Activity, item: LockPinModel) {
        val message =
            "You've received Elleria pin from ${item.nameOfCreator}. Please use PIN ${item.pin} to access door."
        // When IntentCompat.share reports false, the user gets a toast saying sharing is
        // unavailable.
        if (!IntentCompat.share(activity, message))
            activity.toast(activity.getString(R.string.share_not_available))
    }

    fun showOptionsDialog(
        context: Context,
        item: LockPinModel,
        onShare: (() -> Unit)? = null,
        onRevoke: (() -> Unit)? = null
    ) {
        val binding = DialogVisitorAccessOptionsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        // A PIN of 0 counts as no PIN, so share, its icon and its divider are hidden. Revoke stays
        // visible for admins, so pin 0 with a non-admin user leaves only cancel.
        val shouldDisplayPin = item.pin != 0
        binding.run {
            val shouldDisplayRevoke = shouldDisplayPin || item.isAdmin
            share.isVisible = shouldDisplayPin
            shareIcon.isVisible =
                shouldDisplayPin
            divider1.isVisible = shouldDisplayPin
            // Duplicate and edit rows are hidden for every item in this list.
            duplicate.isVisible = false
            duplicateIcon.isVisible = false
            divider2.isVisible = false
            revoke.isVisible = shouldDisplayRevoke
            revokeIcon.isVisible = shouldDisplayRevoke
            divider3.isVisible = shouldDisplayRevoke
            edit.isVisible = false
            editIcon.isVisible = false
            // Each action dismisses first, so its callback runs with the dialog already closed. A
            // null callback makes the button just close the dialog.
            share.setOnSingleClickListener {
                dialog.dismiss()
                onShare?.invoke()
            }
            revoke.setOnSingleClickListener {
                dialog.dismiss()
                onRevoke?.invoke()
            }
            cancel.setOnSingleClickListener { dialog.dismiss() }
        }
        // Without a transparent window background, the AlertDialog frame would be drawn behind the
        // custom layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.show()
    }

    fun showRevokeDialog(
        context: Context,
        item: LockPinModel,
        onRevoke: (() -> Unit)?
    ) {
        val binding =
            DialogVisitorAccessRevokeConfirmationBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // A user type of exactly "resident" gets a fixed title. Any other type gets a title built
        // from pinName, falling back to nameOfCreator when pinName is null or empty. For example,
        // pinName "" shows the creator's name.
        val title = if (item.userType == "resident")
            context.getString(R.string.lock_pin_alert_dialog_type_resident_revoke)
        else context.getString(
            R.string.visitors_revoke_confirmation_title,
            item.pinName?.takeIf { it.isNotEmpty() } ?: item.nameOfCreator
        )
        binding.title.text = title
        // Confirm closes the dialog before calling onRevoke; if onRevoke is null, the tap only
        // dismisses.
        binding.confirm.setOnSingleClickListener {
            dialog.dismiss()
            onRevoke?.invoke()
        }
        binding.cancel.setOnSingleClickListener { dialog.dismiss() }
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        dialog.show()
    }
}
