package com.elleria.app.visitors.create

import androidx.lifecycle.MutableLiveData
import com.elleria.persistence.SubscriptionPlan
import com.elleria.persistence.backward_compatibility.Optional
import java.util.Calendar
import java.util.Date

/**
 * The class which stores visitor [startTime] and [endTime] and prepares them
 * for validation according to current subscription plan.
 *
 * This class behavior could be described below:
 *
 * 1. By default [endTime] is valued as [Optional.empty]. Once re-checked, an empty [endTime]
 *  is set to [maxEndTime] when one is allowed.
 *
 * 2. If [startTime] is set from somewhere else, [endTime] will be re-checked.
 *  If [endTime] is earlier than [startTime] it will be set to [maxEndTime].
 *
 * 3. When the subscription plan changes, [endTime] is re-checked the same way.
 *
 * 4. If [endTime] is later than [maxEndTime], [endTime] will be set to [maxEndTime].
 */
class VisitorAccessTimeManager {

    /**
     * Every setValue re-checks endTime, including the one LiveData runs for postValue. The
     * constructor's initial Date() bypasses this override.
     */
    val startTime = object : MutableLiveData<Date>(Date()) {
        override fun setValue(value: Date?) {
            super.setValue(value)
            clampEndTime()
        }
    }
    val endTime: MutableLiveData<Optional<Date>> = MutableLiveData(Optional.empty())
    /**
     * Until setSubscriptionPlan runs, maxEndTime is null, so an empty endTime stays empty.
     */
    private var plan: SubscriptionPlan = SubscriptionPlan.NONE
    private var maxDays = 0;
    private var terminationTime: Date? = null

    /**
     * Empty end with no maximum does nothing. Empty end takes the maximum. End before start is
     * reset to the maximum. End after the maximum is clamped.
     */
    private fun clampEndTime() {

        val startTimeData = startTime.value
        val maxEndTime = maxEndTime
        val endTimeValue = endTime.value?.getOrNull()
        if(endTimeValue == null && maxEndTime == null) {
            return
        }
        if(endTimeValue == null) {
            if (maxEndTime != null) {
                endTime.value = Optional.of(maxEndTime)
            }
            return
        }

        // Under NONE, maxEndTime is null, so an end before the start becomes empty.
        if (startTimeData != null && endTimeValue.before(startTimeData)) {
            // End time precedes the start time: reset it to the allowed maximum.
            endTime.value = Optional.ofNullable(maxEndTime)
        } else if (maxEndTime != null && maxEndTime != endTimeValue && endTimeValue.after(maxEndTime)) {
            // End time exceeds the allowed maximum: clamp it.
            endTime.value = Optional.of(maxEndTime)
        }
    }
    /**
     * Changing the plan can move maxEndTime, so endTime is re-checked right away.
     */
    fun setSubscriptionPlan(plan: SubscriptionPlan, terminationTime: Date?, maxDays: Int) {
        this.plan = plan
        this.terminationTime = terminationTime
        this.maxDays = maxDays
        clampEndTime()
    }

    /**
     * TRIAL and PREMIUM count maxDays from startTime, or from now if it is null. BASE always
     * counts from now. For example, with maxDays 7 and a start 3 days ahead, TRIAL gives start+7
     * but BASE gives now+7.
     */
    val maxEndTime: Date?
        get() {
            val result = Calendar.getInstance()
            val plan = plan
            val startTime = startTime.value
            when (plan) {
                SubscriptionPlan.TRIAL -> {
                    val date = startTime ?: Date()
                    result.time = date
                    // Calendar.add carries into the year, so late-December dates roll into the
                    // next year.
                    result.add(Calendar.DAY_OF_YEAR, maxDays)
                }

                SubscriptionPlan.PREMIUM -> {
                    val date = startTime ?: Date()
                    result.time = date
                    result.add(Calendar.DAY_OF_YEAR, maxDays)
                }

                SubscriptionPlan.BASE -> result.add(Calendar.DAY_OF_YEAR, maxDays)
                SubscriptionPlan.NONE -> return null
            }
            return result.time
        }

    /**
     * BASE with a termination time gives termination minus maxDays. Without one it gives
     * now+(maxDays-1), so 7 gives now+6 and 0 stays now. TRIAL and PREMIUM give terminationTime,
     * else maxEndTime minus one day.
     */
    val maxStartTime: Date?
        get() {
            val plan = plan
            var result: Date?
            when (plan) {
                SubscriptionPlan.BASE -> {
                    val brr = Calendar.getInstance()
                    val terminationTime = terminationTime
                    if (terminationTime != null) {
                        brr.time = terminationTime
                        brr.add(Calendar.DAY_OF_YEAR, -maxDays)
                    } else {
                        val allowedDays = maxDays
                        brr.add(
                            Calendar.DAY_OF_YEAR,
                            if (allowedDays > 0) allowedDays - 1 else allowedDays
                        )
                    }
                    result = brr.time
                }

                SubscriptionPlan.TRIAL, SubscriptionPlan.PREMIUM -> {
                    result = terminationTime
                    if (result == null) {
                        val temp = Calendar.getInstance()
                        temp.time = maxEndTime ?: Date()
                        temp.add(Calendar.DAY_OF_YEAR, 1 - 2)
                        result = temp.time
                    }
                }

                SubscriptionPlan.NONE -> result = null
            }

            return result
        }
}
