/*
 * Builds the option and revoke-confirmation dialogs for a visitor access, builds a create-PIN
 * model from a door, and formats an access as shareable text. Each dialog inflates its view
 * binding into an AlertDialog and wires the buttons so that the caller's callback runs first and
 * then the dialog is dismissed. The share text is built from the pass type, sites, access points,
 * start and expiry, and it ends with the PIN.
 */
package com.elleria.app.pin.presentation.velrono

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
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.persistence.Door
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.uiutils.extension.isFalse
import com.elleria.utils.uiutils.extension.isTrue

import java.text.SimpleDateFormat
import java.util.Locale

object VelroNoListHelper {

    fun showOptionsDialog(
        context: Context,
        item: VisitorAccess,
        onShare: (() -> Unit)? = null,
        onRevoke: (() -> Unit)? = null
    ) {
        val binding = DialogVisitorAccessOptionsBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // The share and revoke rows, with their icons and dividers, appear only when the pass has
        // a non-empty PIN to share or revoke.
        val authorized = item.pin.isNullOrEmpty().not()

        with(binding) {
            shareIcon.isVisible = authorized
            share.isVisible = authorized
            divider1.isVisible = authorized

            // The duplicate and edit rows are hidden for every item, whatever its PIN.
            duplicate.isVisible = false
            duplicateIcon.isVisible = false
            divider2.isVisible = false

            revokeIcon.isVisible = authorized
            revoke.isVisible = authorized
            divider3.isVisible = authorized

            editIcon.isVisible = false
            edit.isVisible = false

            // The callback runs before the dismiss, and a null callback just closes the dialog.
            share.setOnSingleClickListener {
                onShare?.invoke()
                dialog.dismiss()
            }
            revoke.setOnSingleClickListener {
                onRevoke?.invoke()
                dialog.dismiss()
            }
            cancel.setOnSingleClickListener { dialog.dismiss() }
        }

        // The transparent window background is set after create(), once the window exists, and
        // before show(), so the inflated layout draws without the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.show()
    }

    fun showRevokeDialog(context: Context, item: VisitorAccess, onRevoke: (() -> Unit)?) {
        val binding = DialogVisitorAccessRevokeConfirmationBinding.inflate(LayoutInflater.from(context))

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        // Resident passes get a fixed title. Other passes name the visitor, using visitorName when
        // name is empty: name "" and visitorName "Guest A" put "Guest A" in the title.
        binding.title.text = if (item.passType == "resident") {
            context.getString(R.string.lock_pin_alert_dialog_type_resident_revoke)
        } else {
            context.getString(
                R.string.visitors_revoke_confirmation_title,
                item.name.ifEmpty { item.visitorName }
            )
        }

        with(binding) {
            confirm.setOnSingleClickListener {
                onRevoke?.invoke()
                dialog.dismiss()
            }
            cancel.setOnSingleClickListener { dialog.dismiss() }
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.show()
    }

    /**
     * A null door gives a null site, access point and unit and an empty time zone. Otherwise
     * accessPoint is kept only when isUnitLock.isFalse() holds, and unit only when
     * isUnitLock.isTrue() holds. Both models are still built before takeIf discards one of them.
     */
    fun getCreatePinModel(unitDetails: Door?): CreateVisitorPinModel {
        return CreateVisitorPinModel(
            site = unitDetails?.toSiteModel(),
            timeZone = unitDetails?.timezone ?: "",
            accessPoint = unitDetails?.toAccessPointModel().takeIf { unitDetails?.isUnitLock.isFalse() },
            unit = unitDetails?.toUnitModel().takeIf { unitDetails?.isUnitLock.isTrue() }
        )
    }

    fun share(activity: Activity, access: VisitorAccess) {
        // The pattern gives month/day/two-digit year, 12-hour time with AM/PM, and a zone name. No
        // time zone is set on the formatter, so it formats in the device's default zone.
        val dateFormat = SimpleDateFormat("MM/dd/yy h:mm a z", Locale.US)

        val type = VisitorAccessCreateViewModel.Type.map(access.passType)

        // Any type other than SINGLE or MULTI leaves typeStr empty, and the message then has
        // nothing between the prefix and "for".
        val typeStr = when (type) {
            VisitorAccessCreateViewModel.Type.SINGLE -> "Single Use Code"
            VisitorAccessCreateViewModel.Type.MULTI -> "Multi Use Code"
            else -> ""
        }
        // Names are joined with ", ", and an empty list yields an empty string in the sentence.
        val sites = access.sites.joinToString(", ") { it.name }
        val accessPoints = access.accessPoints.joinToString(", ") { it.name }
        // A null start means the pass is active at once.
        val start =
            if (access.startDateTime == null) "immediately"
            else "since ${dateFormat.format(access.startDateTime)}"
        // Single-use passes always mention the 5-minute-after-first-use limit and add the end time
        // when one is set. Other types with no end time read as lasting until revoked.
        val expire =
            if (VisitorAccessCreateViewModel.Type.SINGLE == type) {
                if (access.endDateTime != null) {
                    "expires ${dateFormat.format(access.endDateTime)} or 5 min after first use"
                } else {
                    "expires 5 min after first use"
                }
            } else {
                if (access.endDateTime != null) {
                    "expires ${dateFormat.format(access.endDateTime)}"
                } else {
                    "indefinitely (until revoked)"
                }
            }
        val pin = access.pin
        val body = "You've received Examplelock $typeStr for $accessPoints at site " +
                "$sites." + "\n" +
                "It is active $start and $expire." + "\n" +
                "Please use PIN $pin to access doors."

        // When IntentCompat.share returns false, a toast tells the user that sharing is
        // unavailable.
        if (!IntentCompat.share(activity, body)) {
            activity.toast(activity.getString(R.string.share_not_available))
        }
    }
}
