/*
 * Bundles stateless Android helpers in one companion object: a prefilled contact-insert intent,
 * do-not-disturb, ringer and notification queries, view animations, keyboard control, dialogs, and
 * unit and date/time formatting. Each helper reads only the Context, View or arguments it is
 * given, and no helper shares state with another. The system queries cast a getSystemService
 * result and map platform constants to display strings, with "Unknown(code=…)" for any other
 * value. The extension helpers are repeated at the end as plain functions that take the receiver
 * as their first argument.
 */
package com.elleria.utils.uiutils

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.elleria.app.R
import com.elleria.utils.uiutils.customfonts.AlertDialogCustomFont
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.random.Random

class UIUtils {
    companion object {

        /**
         * Only builds the insert intent with email, phone and name prefilled; the caller must pass
         * it to startActivity.
         */
        fun saveElleriaContact(phoneNo: String) = Intent(ContactsContract.Intents.Insert.ACTION).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.EMAIL, "support@doorapp.example")
            putExtra(ContactsContract.Intents.Insert.PHONE, phoneNo)
            putExtra(ContactsContract.Intents.Insert.NAME, "Door Access")
        }

        /**
         * Callers must catch this: it is thrown below API 28 and also when no activity can handle
         * the settings action.
         */
        @Throws(IllegalStateException::class)
        fun Context.openDNDSettings() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val intent = Intent("android.settings.ZEN_MODE_SETTINGS")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    throw IllegalStateException("No activity found to open DND settings")
                }
            } else {
                throw IllegalStateException("DND settings are not available for this device")
            }
        }

        /**
         * The filter is read again in the fallback branch, so an unmatched value shows its numeric
         * code, e.g. "Unknown(code=7)".
         */
        fun Context.getDndMode(): String {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return when (notificationManager.currentInterruptionFilter) {
                NotificationManager.INTERRUPTION_FILTER_ALL -> "All"
                NotificationManager.INTERRUPTION_FILTER_PRIORITY -> "Priority"
                NotificationManager.INTERRUPTION_FILTER_ALARMS -> "Alarms"
                NotificationManager.INTERRUPTION_FILTER_NONE -> "None"
                else -> "Unknown(code=${notificationManager.currentInterruptionFilter})"
            }
        }

        fun Context.getRingerMode(): String {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_NORMAL -> "Normal"
                AudioManager.RINGER_MODE_VIBRATE -> "Vibrate"
                AudioManager.RINGER_MODE_SILENT -> "Silent"
                else -> "Unknown(code=${audioManager.ringerMode})"
            }
        }

        fun Context.isSilentModeEnabled(): Boolean {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT
        }

        fun Context.isNotificationsEnabled(): Boolean {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return notificationManager.areNotificationsEnabled()
        }

        /**
         * Only PRIORITY and NONE count as do-not-disturb; ALARMS and any unrecognised filter
         * return false.
         */
        fun Context.isDndEnabled(): Boolean {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            return when (notificationManager.currentInterruptionFilter) {
                NotificationManager.INTERRUPTION_FILTER_PRIORITY, NotificationManager.INTERRUPTION_FILTER_NONE -> true
                NotificationManager.INTERRUPTION_FILTER_ALL, NotificationManager.INTERRUPTION_FILTER_ALARMS -> false
                else -> false
            }
        }

        /**
         * If the "incoming_call_request" channel does not exist, channel is null and the result is
         * "Unknown(code=null)". IMPORTANCE_DEFAULT also falls into the fallback branch.
         */
        fun Context.intercomCallNotificationImportance(): String {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel("incoming_call_request")

            return when (channel?.importance) {
                NotificationManager.IMPORTANCE_NONE -> "None"
                NotificationManager.IMPORTANCE_MIN -> "Min"
                NotificationManager.IMPORTANCE_LOW -> "Low"
                NotificationManager.IMPORTANCE_HIGH -> "High"
                else -> "Unknown(code=${channel?.importance})"
            }
        }

        /**
         * A null time gives an empty string. Otherwise the span is measured from now with
         * one-second resolution.
         */
        fun getRelativeTime(time: Long?): String {
            if (time != null) {
                return DateUtils.getRelativeTimeSpanString(
                    time,
                    System.currentTimeMillis(),
                    DateUtils.SECOND_IN_MILLIS
                ).toString()
            } else {
                return ""
            }
        }
        /**
         * Only the Y axis scales, pivoting on the top edge, so the view grows or shrinks downward
         * from its top.
         */
        fun scaleView(v: View, startScale: Float, endScale: Float) {
            val anim = ScaleAnimation(
                1F, 1F,  // Start and end values for the X axis scaling
                startScale, endScale,  // Start and end values for the Y axis scaling
                Animation.RELATIVE_TO_SELF, 1F,  // Pivot point of X scaling
                Animation.RELATIVE_TO_SELF, 0f
            ) // Pivot point of Y scaling

            anim.fillAfter = true // Needed to keep the result of the animation
            anim.duration = 500
            v.startAnimation(anim)
        }

        /**
         * Scales X around the horizontal centre. With no fillAfter, the view returns to its
         * original size when the 500 ms animation ends.
         */
        fun scaleViewHorizontal(v: View, startScale: Float, endScale: Float) {
            val scaleAnimation: Animation = ScaleAnimation(
                startScale, endScale, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f
            )
            scaleAnimation.duration = 500
            v.startAnimation(scaleAnimation)
        }

        /**
         * The bounds are 10^18 (inclusive) and 9×10^18 (exclusive). Both are exact as doubles and
         * fit in a Long, so every id has 19 digits and a leading digit from 1 to 8.
         */
        fun generateSessionId(): Long {
            return Random.nextLong(10.0.pow(18).toLong(), 9 * 10.0.pow(18).toLong())
        }

        /**
         * Replaces the primary clip with plain text labelled "Lock PIN", then confirms with a
         * short toast.
         */
        fun Context.copyToClipboard(msg: String) {
            val cliboardManager =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText("Lock PIN", msg)
            cliboardManager.setPrimaryClip(clipData)
            Toast.makeText(this, R.string.visitor_pin_copied_toast, Toast.LENGTH_SHORT).show()
        }

        /**
         * Setting saturation to 0 turns the image's colours to grey; the filter stays on the
         * ImageView until it is replaced.
         */
        fun setGrayScale(mTileButtons: ImageView) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            mTileButtons.colorFilter = filter
        }

        /**
         * Checks for a handling activity first, so a URL that no app can open shows a toast
         * instead of throwing ActivityNotFoundException.
         */
        fun Context.openWebPage(url: String) {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, "No app found to open this link", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Any failure while reading the configuration falls back to "android".
         */
        fun Context.getDeviceType(): String {
            return try {
                if (isTablet(this)) "android_tab" else "android"
            } catch (e: Throwable) {
                "android"
            }
        }

        /**
         * Smallest width of 600dp or more counts as a tablet; for example, 600 gives true and 599
         * gives false.
         */
        fun isTablet(context: Context): Boolean {
            return context.resources.configuration.smallestScreenWidthDp >= 600
        }

        /**
         * If the fragment has no context (it is detached), nothing is shown.
         */
        fun Fragment.toast(message: String, isLong: Boolean = false) {
            context?.let {
                Toast.makeText(it, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Phones are locked to portrait; tablets rotate with the sensor.
         */
        fun Activity.setRequiredOrientation() {
            requestedOrientation = when {
                !isTablet(this) -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }

        fun showAlertWithOkButton(
            context: Context,
            msg: String?,
            title: String?,
            listener: DialogInterface.OnClickListener?
        ) {
            val alertDialogBuilder = AlertDialogCustomFont.Builder(context)


            alertDialogBuilder.setMessage(msg)
            // A null or empty title is skipped, so the dialog shows only the message.
            if (!TextUtils.isEmpty(title)) {
                alertDialogBuilder.setTitle(title)
            }

            alertDialogBuilder.setPositiveButton(
                android.R.string.ok,
                listener
            )
            val alert = alertDialogBuilder.create()
            alert.show()
        }

        fun showAlertWithTwoButtons(
            context: Context,
            titleResId: Int?,
            messageResId: Int,
            positiveResId: Int,
            positiveCallback: (DialogInterface) -> Unit,
            negativeResId: Int,
            negativeCallback: (DialogInterface) -> Unit
        ) {
            val alertDialogBuilder = AlertDialogCustomFont.Builder(context)

            titleResId?.let {
                alertDialogBuilder.setTitle(it)
            }
            alertDialogBuilder.setMessage(messageResId)
            // Non-cancelable, so back or an outside tap cannot dismiss it; the user must choose a
            // button, and each callback receives the dialog.
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setPositiveButton(
                positiveResId
            ) { dialog, _ -> positiveCallback(dialog) }.setNegativeButton(
                negativeResId
            ) { dialog, _ -> negativeCallback(dialog) }
            alertDialogBuilder.show()
        }

        fun showKeyboard(context: Context) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput flips the current state, so calling this while the keyboard is
            // visible hides it.
            inputMethodManager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
        }

        fun hideKeyboard(context: Context) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // The window token comes only from an Activity context; with any other context, the
            // keyboard is left as it is.
            val token = (context as? Activity)?.window?.decorView?.windowToken
            if (token != null) {
                imm.hideSoftInputFromWindow(token, 0)
            }
        }

        fun showKeyboardForEditText(editText: EditText) {
            val imm: InputMethodManager  = editText.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }

        fun hideKeyboardForEditText(editText: EditText) {
            val imm: InputMethodManager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        fun dpToPx(context: Context, dp: Int): Int {
            val r = context.resources
            // Uses horizontal physical dpi over 160; for example, xdpi 320 and 10 dp give 20 px.
            return (r.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * dp).roundToInt()
        }

        fun pxToDp(context: Context, px: Int): Int {
            // Inverse of dpToPx; for example, 20 px at xdpi 320 gives 10 dp.
            return (px / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
        }

        /**
         * A new formatter is created per call, so no SimpleDateFormat instance is shared between
         * threads.
         */
        fun formatDateToTime(date: Date, format: String = "h:mm a"): String {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            return try {
                formatter.format(date)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * The input is parsed as UTC in US locale, then written in the device's default time zone
         * and locale. Any parse failure, including a null parse result, returns an empty string.
         */
        fun formatBackendDate(dateString: String, requiredFormat: String, dateFormat: String): String {
            try {
                val dateFormatter =
                    SimpleDateFormat(dateFormat, Locale.US)
                dateFormatter.timeZone = TimeZone.getTimeZone("Etc/UTC")
                val startDate = dateFormatter.parse(dateString)
                val sdf =
                    SimpleDateFormat(requiredFormat, Locale.getDefault())
                return sdf.format(startDate!!)
            } catch (e: Throwable) {
                // Unparseable input falls through to an empty result
            }
            return ""
        }

        fun formatHours24AndMinutes(hours24: Int, minutes: Int): String {
            // Zero or negative minutes are omitted; for example, (13, 0) gives "1 PM", (0, 5)
            // gives "12:05 AM" and (12, 30) gives "12:30 PM".
            val minStr = if (minutes > 0) ":" + minutes.toString().padStart(2, '0') else ""
            return when (hours24) {
                in 1..11 -> {
                    "$hours24$minStr AM"
                }
                0 -> {
                    "12$minStr AM"
                }
                12 -> {
                    "12$minStr PM"
                }
                else -> {
                    "${hours24 % 12}$minStr PM"
                }
            }
        }

        fun String.capitalizeText(): String {
            // Only the first character changes; for example, "hello world" becomes "Hello world",
            // and an empty string stays empty.
            return replaceFirstChar { (if (it.isLowerCase()) it.titlecase() else it.toString()) }
        }

        // The helpers above, called with their receiver as the first argument.
        @JvmName("openDNDSettingsOf")
        fun openDNDSettings(context: Context) = context.openDNDSettings()

        @JvmName("getDndModeOf")
        fun getDndMode(context: Context) = context.getDndMode()

        @JvmName("getRingerModeOf")
        fun getRingerMode(context: Context) = context.getRingerMode()

        @JvmName("isDndEnabledOf")
        fun isDndEnabled(context: Context) = context.isDndEnabled()

        @JvmName("intercomCallNotificationImportanceOf")
        fun intercomCallNotificationImportance(context: Context) = context.intercomCallNotificationImportance()

        @JvmName("copyToClipboardOf")
        fun copyToClipboard(context: Context, msg: String) = context.copyToClipboard(msg)

        @JvmName("openWebPageOf")
        fun openWebPage(context: Context, url: String) = context.openWebPage(url)

        @JvmName("getDeviceTypeOf")
        fun getDeviceType(context: Context) = context.getDeviceType()

        /**
         * This wrapper always shows a short toast, because isLong is left at its default.
         */
        @JvmName("toastOf")
        fun toast(fragment: Fragment, message: String) = fragment.toast(message)

        @JvmName("setRequiredOrientationOf")
        fun setRequiredOrientation(activity: Activity) = activity.setRequiredOrientation()

        @JvmName("capitalizeTextOf")
        fun capitalizeText(text: String) = text.capitalizeText()
    }
}
