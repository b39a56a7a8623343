/*
 * Immutable value holding in-app review thresholds in three groups: active usage, bad experience
 * and re-measurement intervals in days. The nested classes are plain data holders with equality by
 * value.
 */
package com.elleria.appcomponent.interfaces

data class InAppReviewSettings(
    val activeUsage: ActiveUsage,
    val badExperience: BadExperience,
    val repeatMeasurementInDays: RepeatMeasurementInDays
) {
    /**
     * Thresholds for usage counts and for the failed-unlock percentage, measured over at most
     * maxDaysToMeasure days.
     */
    data class ActiveUsage(
        val maxDaysToMeasure: Int,
        val numberOfUnlocks: Int,
        val maxPercentageOfFailedUnlocks: Int,
        val createdVisitorPasses: Int,
        val intercomUnlocks: Int,
        val dordaVelUnlocks: Int
    )

    data class BadExperience(
        val maxPercentageOfFailedUnlocksFromTotal: Int,
        val maxDurationInSecondsOfRecentDoorUnlocks: Float,
        val maxNumberOfRecentDoorUnlocksToValidate: Int,
        val maxNumberOfDaysToValidateForNotCompletedDordaVel: Int,
        val maxCrashFreeDays: Int
    )

    /**
     * Day intervals, one for each outcome named by its fields.
     */
    data class RepeatMeasurementInDays(
        val whenSuccessWasNotReached: Int,
        val whenReviewGiven: Int,
        val whenInternalFeedbackLeft: Int,
    )
}
