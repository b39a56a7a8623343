/*
 * Shows a two-step picker, first a date dialog and then a time dialog, and hands the combined Date
 * to a callback. Builder holds the starting, minimum and maximum dates and the warning switch.
 * Each setter returns the same builder so calls can be chained. show opens the date dialog, and
 * its Next button passes the chosen day to showTimePickerDialog, whose Select button calls
 * onSelected. Cancel in either dialog ends the flow with no callback.
 */
package com.elleria.utils.uiutils

import android.content.Context
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.visible
import androidx.appcompat.app.AlertDialog
import com.elleria.app.R
import com.elleria.utils.uiutils.extension.notNull
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimePicker {

    class Builder(val context: Context) {
        /**
         * Defaults to the moment the builder was made. Its time of day also becomes the time
         * dialog's starting time, because the date step replaces only the day.
         */
        var currentDate: Date = Date()
            private set
        var maxDate: Date? = null
            private set
        var minDate: Date? = null
            private set
        var showMaxTime: Boolean = false
            private set

        fun minDate(minDate: Date): Builder {
            this.minDate = minDate
            return this
        }

        fun maxDate(date: Date?): Builder {
            this.maxDate = date
            return this
        }

        fun currentDate(date: Date): Builder {
            this.currentDate = date
            return this
        }

        fun showMaxTime(value: Boolean): Builder {
            this.showMaxTime = value
            return this
        }

        fun show(datePickerTitle: String, timePickerTitle: String, onSelected: (date: Date) -> Unit) {
            showDatePicker(datePickerTitle, timePickerTitle, currentDate, onSelected)
        }

        fun showTimePickerDialog(date: Date, onSelected: (date: Date) -> Unit) {
            val cal = Calendar.getInstance()
            cal.time = date

            val inflater: LayoutInflater = LayoutInflater.from(context)
            val timePickerLayout = inflater.inflate(R.layout.view_time_picker, null, false) as TimePicker
            timePickerLayout.setIs24HourView(false)
            // Only hour and minute change from here on, so year, month, day, seconds and
            // milliseconds stay as they were in date.
            timePickerLayout.hour = cal.get(Calendar.HOUR_OF_DAY)
            timePickerLayout.minute = cal.get(Calendar.MINUTE)

            // Compares the full date and time, so the minimum only takes effect when the chosen
            // day is the minimum's day or earlier. For example, with a minimum of 14:30 on the
            // chosen day, a picker set to 13:00 is moved to 14:30.
            fun adjustTimePickerForMinDate() {
                cal.set(Calendar.HOUR_OF_DAY, timePickerLayout.hour)
                cal.set(Calendar.MINUTE, timePickerLayout.minute)

                minDate?.let {
                    if (it.after(cal.time)) {
                        val minCal = Calendar.getInstance()
                        minCal.time = it
                        timePickerLayout.hour = minCal.get(Calendar.HOUR_OF_DAY)
                        timePickerLayout.minute = minCal.get(Calendar.MINUTE)
                    }
                }
            }

            // Reads the hour from the picker rather than from the listener argument, then checks
            // the minimum again after every change.
            timePickerLayout.setOnTimeChangedListener { _, _, minute ->
                cal.set(Calendar.HOUR_OF_DAY, timePickerLayout.hour)
                cal.set(Calendar.MINUTE, minute)

                adjustTimePickerForMinDate()
            }

            // Runs once before the dialog opens, so a starting time earlier than the minimum is
            // moved up straight away.
            adjustTimePickerForMinDate()

            AlertDialog.Builder(context)
                    .setView(timePickerLayout)
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Select") { _, _ ->
                        onSelected(cal.time)
                    }
                    .create()
                    .show()
        }

        private fun showDatePicker(datePickerTitle: String, timePickerTitle: String, date: Date, onSelected: (date: Date) -> Unit) {

            fun onDateSelected(newDate: Date?) {
                if (newDate != null) {
                    showTimePickerDialog(newDate, onSelected)
                } else {
                    show(datePickerTitle, timePickerTitle, onSelected)
                }
            }

            val cal = Calendar.getInstance()
            cal.time = date

            val inflater: LayoutInflater = LayoutInflater.from(context)
            val rootView = inflater.inflate(R.layout.view_date_picker, null, false) as LinearLayout
            val datePicker = rootView.findViewById<DatePicker>(R.id.date_picker)!!
            val maxDateWarningTextView = rootView.findViewById<TextView>(R.id.max_date_warning)!!
            // The warning appears only when showMaxTime is set and maxDate passes notNull;
            // otherwise it keeps its layout visibility.
            if (showMaxTime && maxDate.notNull()) {
                maxDateWarningTextView.text = "The max date allowed is ${dateFormat.format(maxDate)} as per your Subscription Plan"
                maxDateWarningTextView.visible()
            }

            // Bounds which days the picker offers, using epoch milliseconds.
            minDate?.let { datePicker.minDate = it.time }
            maxDate?.let { datePicker.maxDate = it.time }
            datePicker.updateDate(cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DATE))

            AlertDialog.Builder(context)
                    .setTitle(datePickerTitle)
                    .setView(rootView)
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Next") { _, _ ->
                        datePicker.let {
                            // Months are zero-based in both DatePicker and Calendar, so they pass
                            // through unchanged, and cal keeps currentDate's time of day.
                            cal.set(it.year, it.month, it.dayOfMonth)

                            onDateSelected(cal.time)
                        }
                    }
                    .show()
        }
    }

    /**
     * The US locale keeps month names in English whatever the device language, and the day number
     * has no leading zero.
     */
    private val dateFormat = SimpleDateFormat("d, MMM yyyy", Locale.US)
}
