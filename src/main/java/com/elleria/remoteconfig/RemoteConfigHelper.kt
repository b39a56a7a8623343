/*
 * Turns one stream of remote-config maps into many typed per-setting streams, as RxJava
 * Observables through observeRemoteConfig and as coroutine Flows through asFlow. Each public
 * method picks a key string from Config or App and a default, then hands them to one of five
 * private helpers, which re-read the key from every map the service emits. The class keeps no
 * state of its own, so each subscription pulls fresh values straight from the service.
 * observeInAppReviewSettings joins fourteen key streams into one InAppReviewSettings through
 * nested combineLatest calls. Two methods return a constant true and never read the config.
 */
package com.elleria.remoteconfig

import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IRemoteConfigService
import com.elleria.appcomponent.interfaces.InAppReviewSettings
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Maps remote config keys to typed streams. Booleans are cast directly, and numbers are cast to
 * Number and then converted. A null default means the stream stays silent until the key appears. A
 * non-null default means it emits as soon as the config does.
 */
class RemoteConfigHelper(
    private val service: IRemoteConfigService,
) : IRemoteConfigHelper {

    /**
     * With the default of 3, every config map that lacks the key emits 3, and a stored 5.0 emits
     * 5. Nothing here drops repeats, so each map the service emits produces one value, even when
     * it is unchanged.
     */
    override fun observeBleConnectionRetryCounter(): Observable<Int> =
        observeIntConfig(Config.BLE_CONNECTION_RETRY_COUNTER, 3)

    /**
     * Same pattern as the connection retry counter: default 3, and a present key is cast to Number
     * and truncated to Int.
     */
    override fun observeBleScannerStartRetryCounter(): Observable<Int> =
        observeIntConfig(Config.BLE_SCANNER_START_RETRY_COUNTER, 3)

    /**
     * The default 200 is widened to Long. bleConnectionRetryDelayMillisFlow reads this same key
     * through asIntFlow, so the two streams differ in type but not in source.
     */
    override fun observeBleConnectionRetryDelayMillis(): Observable<Long> =
        observeLongConfig(Config.BLE_CONNECTION_RETRY_DELAY_MILLIS, 200)

    /**
     * Default 10 as a Long. The unit is not stated by the key or by this code, so callers must
     * agree on it elsewhere.
     */
    override fun observeBleConnectionTtl(): Observable<Long> =
        observeLongConfig(Config.BLE_CONNECTION_TTL, 10)

    /**
     * With a null default, subscribers get nothing, not even a first value, until a config map
     * contains the key.
     */
    override fun observeBleDeviceStayNearbyDelayMillis(): Observable<Long> =
        observeLongConfig(Config.BLE_DEVICE_STAY_NEARBY_DELAY_MILLIS, null)

    /**
     * The value goes through the Number read in observeLongConfig, so a ten-digit number keeps
     * all its digits. There is no default, so nothing is emitted until the key exists.
     */
    override fun observeElleriaContactNo(): Observable<Long> =
        observeLongConfig(Config.ELLERIA_LANDLINE_PHONE_NO, null)

    /**
     * A null default means no emission until the key exists. A present value is cast with as
     * Boolean, so a non-Boolean value throws inside map, and the Observable ends with onError.
     */
    override fun observeVisitorsEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.VISITORS_ENABLED, null)

    /**
     * Default false, so the stream emits false on every config map until the key is set.
     */
    override fun observeAdminCenterEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.ADMIN_CENTER_ENABLED, false)

    override fun observeBillingEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.BILLING_ENABLED, false)

    override fun observeUploadFcmInstantly(): Observable<Boolean> =
        observeBooleanConfig(Config.UPLOAD_FCM_INSTANTLY, null)

    override fun observeWebAdminDashboardEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.WEB_ADMIN_DASHBOARD_ENABLED, null)

    /**
     * The key comes from the App group, not Config, but it is looked up in the same service map.
     * Default 2.
     */
    override fun observeShowDoorUnlockedSeconds(): Observable<Long> =
        observeLongConfig(App.SHOW_DOOR_UNLOCKED_SECONDS, 2)

    /**
     * Null default: silent until the key is present.
     */
    override fun observeUploadFcmWhenAppIsConnected(): Observable<Boolean> =
        observeBooleanConfig(Config.UPLOAD_FCM_WHEN_APP_IS_CONNECTED, null)

    override fun observeUploadFcmTokenScheduleEnable(): Observable<Boolean> =
        observeBooleanConfig(Config.UPLOAD_FCM_TOKEN_SCHEDULE_ENABLE, null)

    /**
     * No default, so subscribers wait until the key appears in a config map.
     */
    override fun observeUserPinEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.USER_PIN_ENABLED, null)

    /**
     * Default false, so a missing key reads as disabled.
     */
    override fun observeCustomPinEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.CUSTOM_PIN_ENABLED, false)

    override fun observeEnableBackupHost(): Observable<Boolean> =
        observeBooleanConfig(Config.ENABLE_BACKUP_HOST, null)

    override fun observeIsUnitLocksEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.IS_UNIT_LOCKS_ENABLED, null)

    override fun observeAnnouncementsEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.ANNOUNCEMENTS_ENABLED, null)

    override fun observeLiveViewEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.LIVE_VIEW_ENABLED, null)

    /**
     * Same key as stidEnabledFlow. This Observable form goes through observeBooleanConfig with no
     * default.
     */
    override fun observeStidEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.STID_ENABLED, null)

    /**
     * Reads the face-registration camera SDK key, despite the method name. There is no default.
     */
    override fun observeDordaVelWithNewCameraSdk(): Observable<Boolean> =
        observeBooleanConfig(Config.FACE_REGISTRATION_WITH_NEW_CAMERA_SDK, null)

    /**
     * Default 70. A stored 85.6 is truncated to 85 by the Int read.
     */
    override fun observeDordaVelImageQuality(): Observable<Int> =
        observeIntConfig(Config.FACE_REGISTRATION_IMAGE_QUALITY, 70)

    /**
     * Default 800. A remote value replaces it as soon as a map with the key arrives.
     */
    override fun observeDordaVelImageSize(): Observable<Int> =
        observeIntConfig(Config.FACE_REGISTRATION_IMAGE_SIZE, 800)

    /**
     * No default: nothing is emitted until the key exists. A stored fractional number is truncated
     * by toInt.
     */
    override fun observeFaceScanAngleAccuracy(): Observable<Int> =
        observeIntConfig(Config.FACE_SCAN_ANGLE_ACCURACY, null)

    /**
     * Default false, so the feature reads as off until the key is set remotely.
     */
    override fun observeAmazonChimeEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.AMAZON_CHIME_ENABLED, false)


    /**
     * Default true: unlike most flags here, a missing key reads as enabled.
     */
    override fun observeCheckCallIsActiveEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.CHECK_CALL_IS_ACTIVE_ENABLED, true)

    /**
     * No default, so callers that wait on this stream block until the key is published.
     */
    override fun observeCheckCallIsActiveMs(): Observable<Long> =
        observeLongConfig(Config.CHECK_CALL_IS_ACTIVE_MILLIS, null)

    override fun observeIntercomCallDelayTimeout(): Observable<Long> =
        observeLongConfig(Config.INTERCOM_CALL_DELAY_TIMEOUT, null)

    /**
     * Reads the key whose string ends in -ms. There is no default.
     */
    override fun observeIntercomCallStartTimeThreshold(): Observable<Long> =
        observeLongConfig(Config.INTERCOM_CALL_START_TIME_THRESHOLD, null)


    override fun observeIntercomCallCheckStatusEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.INTERCOM_CALL_CHECK_STATUS_ENABLED, null)

    override fun observeIntercomEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.INTERCOM_ENABLED, null)

    /**
     * No default. Fractional seconds are truncated, so 29.9 gives 29.
     */
    override fun observeIntercomIntercomRingingTimeoutSeconds(): Observable<Long> =
        observeLongConfig(Config.INTERCOM_RINGING_TIMEOUT_SECONDS, null)

    /**
     * The key string is the door-unlock animation duration key. The default is 2000.
     */
    override fun observeDoorUnlockLongTapDurationMillis(): Observable<Long> =
        observeLongConfig(Config.DOOR_UNLOCK_LONG_TAP_DURATION_MILLIS, 2000)

    override fun observeHistoryEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.HISTORY_ENABLED, null)

    /**
     * Default true, so a missing key reads as enabled.
     */
    override fun observeCustomReferralsEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.CUSTOM_REFERRALS_ENABLED, true)

    /**
     * Default true. Same fallback rule as the custom referrals flag.
     */
    override fun observeHelpCenterEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.HELP_CENTER_ENABLED, true)

    /**
     * Null default: silent until the key exists.
     */
    override fun observerZendeskChatEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.ZENDESK_CHAT_ENABLED, null)

    /**
     * App-group key, default false.
     */
    override fun observeHealthCheckHideTemperatureBypassSwitch(): Observable<Boolean> =
        observeBooleanConfig(App.HEALTH_CHECK_HIDE_TEMPERATURE_BYPASS_SWITCH, false)

    /**
     * No default, so nothing is emitted until the key is present in a config map.
     */
    override fun observeEnablePhoneLogin(): Observable<Boolean> = observeBooleanConfig(Config.PHONE_LOGIN_ENABLED, null)

    override fun observeGeofencingUnlockEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.GEOFENCING_UNLOCK_ENABLED, false)

    /**
     * App-group key, default false, so a missing key reads as off.
     */
    override fun observeHandleBackendErrorMsgViaBLE(): Observable<Boolean> =
        observeBooleanConfig(App.HANDLE_BACKEND_ERROR_MESSAGE_VIA_BLE, false)

    override fun observeInAppReviewPlayStoreReviewEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.IN_APP_REVIEW_PLAY_STORE_REVIEW_ENABLED, null)

    /**
     * All fourteen source streams have a null default, and combineLatest waits until every source
     * has emitted once. So no InAppReviewSettings appears until every one of the fourteen keys
     * exists in the config. After that, any source emission rebuilds the whole object from the
     * latest values. Each source subscribes to observeRemoteConfig on its own, so one config
     * update can yield several intermediate objects that mix old and new values.
     */
    override fun observeInAppReviewSettings(): Observable<InAppReviewSettings> {
        // These six Int streams feed ActiveUsage. Each truncates its stored number toward zero, so
        // 7.8 days becomes 7.
        val activeUsageMaxDaysToMeasure =
            observeIntConfig(Config.IN_APP_REVIEW_ACTIVE_APP_USAGE_MAX_DAYS_TO_MEASURE, null)

        val activeUsageNumberOfUnlocks =
            observeIntConfig(Config.IN_APP_REVIEW_ACTIVE_APP_USAGE_NUMBER_OF_UNLOCKS, null)

        val activeUsageMaxPercentageFailedUnlocks =
            observeIntConfig(Config.IN_APP_REVIEW_ACTIVE_APP_USAGE_MAX_PERCENTAGE_FAILED_UNLOCKS, null)

        val activeUsageCreatedVisitorPasses =
            observeIntConfig(Config.IN_APP_REVIEW_ACTIVE_APP_USAGE_CREATED_VISITOR_PASSES, null)

        val activeUsageIntercomUnlocks =
            observeIntConfig(Config.IN_APP_REVIEW_ACTIVE_APP_USAGE_INTERCOM_UNLOCKS, null)

        val activeUsageFaceRecognitionUnlocks =
            observeIntConfig(Config.IN_APP_REVIEW_ACTIVE_APP_USAGE_FACE_RECOGNITION_UNLOCKS, null)

        // The lambda parameters follow the order of the six sources above, and ActiveUsage takes
        // them by position. Reordering either list silently swaps settings of the same Int type.
        val activeUsage = Observable.combineLatest(
            activeUsageMaxDaysToMeasure,
            activeUsageNumberOfUnlocks,
            activeUsageMaxPercentageFailedUnlocks,
            activeUsageCreatedVisitorPasses,
            activeUsageIntercomUnlocks,
            activeUsageFaceRecognitionUnlocks,
            Function6 { maxDaysToMeasure: Int, numberOfUnlocks: Int, maxPercentageFailedUnlocks: Int,
                        createdVisitorPasses: Int, intercomUnlocks: Int, faceRecognitionUnlocks: Int ->
                InAppReviewSettings.ActiveUsage(
                    maxDaysToMeasure,
                    numberOfUnlocks,
                    maxPercentageFailedUnlocks,
                    createdVisitorPasses,
                    intercomUnlocks,
                    faceRecognitionUnlocks,
                )
            },
        )

        // The key string is the one in Config, not derived from this name. The number is read as a
        // Number and truncated to Int.
        val badExperienceMaxPercentageFailedUnlocksFromTotal =
            observeIntConfig(Config.IN_APP_REVIEW_MAX_PERCENT_FAILED_UNLOCKS_FROM_TOTAL, null)

        // BadExperience takes this one as a Float (seconds), so it is read without truncating.
        val badExperienceMaxFailedConnectionsPerSessionMap = service.observeRemoteConfig()
            .filter { it.containsKey(Config.IN_APP_REVIEW_MAX_FAILED_CONNECTION_PER_SESSION) }
            .map { Optional.ofNullable((it[Config.IN_APP_REVIEW_MAX_FAILED_CONNECTION_PER_SESSION] as Number?)?.toFloat()) }
            .filter { it.isPresent() }
            .map { it.get() }

        // Truncated to Int like the other counters in BadExperience.
        val badExperienceMaxNumberOfRecentDoorUnlocksToValidate =
            observeIntConfig(Config.IN_APP_REVIEW_MAX_NUMBER_OF_RECENT_DOOR_UNLOCKS_TO_VALIDATE, null)

        val badExperienceNumberOfDaysToValidate =
            observeIntConfig(Config.IN_APP_REVIEW_NUMBER_OF_DAYS_TO_VALIDATE_FACE_REGISTRATION_NOT_COMPLETED, null)

        // Missing this key alone is enough to hold back the whole combined InAppReviewSettings.
        val badExperienceCrashFreeDays =
            observeIntConfig(Config.IN_APP_REVIEW_CRASH_FREE_DAYS, null)

        // The second source is the Float stream, so its slot in the Function5 parameter list must
        // stay second. The Int slots are positional, and swapping them would still compile.
        val badExperience = Observable.combineLatest(
            badExperienceMaxPercentageFailedUnlocksFromTotal,
            badExperienceMaxFailedConnectionsPerSessionMap,
            badExperienceMaxNumberOfRecentDoorUnlocksToValidate,
            badExperienceNumberOfDaysToValidate,
            badExperienceCrashFreeDays,
            Function5 { maxPercentageFailedUnlocksFromTotal: Int, maxFailedConnectionsPerSession: Float,
                        maxNumberOfRecentDoorUnlocksToValidate: Int, numberOfDaysToValidate: Int, crashFreeDays: Int ->
                InAppReviewSettings.BadExperience(
                    maxPercentageFailedUnlocksFromTotal,
                    maxFailedConnectionsPerSession,
                    maxNumberOfRecentDoorUnlocksToValidate,
                    numberOfDaysToValidate,
                    crashFreeDays,
                )
            },
        )

        // These three Int day counts feed RepeatMeasurementInDays in this order: not reached,
        // given a good review, given internal feedback.
        val repeatMeasurementNotReached =
            observeIntConfig(Config.IN_APP_REVIEW_REPEAT_MEASURE_NOT_REACHED_IN_DAYS, null)

        val repeatMeasurementGivenGoodReview =
            observeIntConfig(Config.IN_APP_REVIEW_REPEAT_MEASURE_GIVEN_GOOD_REVIEW_IN_DAYS, null)

        val repeatMeasurementGivenInternalFeedback =
            observeIntConfig(Config.IN_APP_REVIEW_REPEAT_MEASURE_GIVEN_INTERNAL_FEEDBACK_IN_DAYS, null)

        // Emits only after all three repeat-measurement keys exist, and then again on each update
        // of any one of them.
        val repeatMeasurement = Observable.combineLatest(
            repeatMeasurementNotReached,
            repeatMeasurementGivenGoodReview,
            repeatMeasurementGivenInternalFeedback,
            Function3 { notReached: Int, givenGoodReview: Int, givenInternalFeedback: Int ->
                InAppReviewSettings.RepeatMeasurementInDays(notReached, givenGoodReview, givenInternalFeedback)
            },
        )

        // The final join waits for one value from each of the three group streams. Because each
        // group already needs all of its keys, this repeats the all-fourteen-keys precondition.
        return Observable.combineLatest(
            activeUsage,
            badExperience,
            repeatMeasurement,
            Function3 { activeUsageSettings: InAppReviewSettings.ActiveUsage,
                        badExperienceSettings: InAppReviewSettings.BadExperience,
                        repeatMeasurementSettings: InAppReviewSettings.RepeatMeasurementInDays ->
                InAppReviewSettings(activeUsageSettings, badExperienceSettings, repeatMeasurementSettings)
            },
        )
    }

    /**
     * Null default, so the flag is silent until the key exists.
     */
    override fun observeInAppReviewEnabled(): Observable<Boolean> =
        observeBooleanConfig(Config.IN_APP_REVIEW_ENABLED, null)

    /**
     * Ignores remote config: Observable.just emits true once and completes.
     */
    override fun observeIntercomSupportEnabled(): Observable<Boolean> =
        Observable.just(true)

    /**
     * A missing key maps to null, which filterNotNull drops, so collectors see values only from
     * maps that contain the key. A present value is cast to Boolean, and a value of any other type
     * throws inside the flow.
     */
    override fun stidEnabledFlow(): Flow<Boolean> =
        service
            .asFlow()
            .map { if (it.containsKey(Config.STID_ENABLED)) it[Config.STID_ENABLED] as Boolean  else null}
            .filterNotNull()

    /**
     * The stored number is truncated to whole milliseconds, so 1500.7 becomes 1500. A missing key
     * is skipped, not replaced with a default.
     */
    override fun stidDownloadRetryIntervalMs(): Flow<Long> =
        service
            .asFlow()
            .map { if (it.containsKey(Config.STID_DOWNLOAD_RETRY_INTERVAL_MS)) (it[Config.STID_DOWNLOAD_RETRY_INTERVAL_MS] as Number).toLong()  else null}
            .filterNotNull()

    /**
     * Constant flow that emits true once and completes, without reading the config.
     */
    override fun intercomSupportEnabled(): Flow<Boolean> = flowOf(true)

    /**
     * Flow twin of observeBleConnectionRetryCounter: same key and default 3, read through
     * asIntFlow.
     */
    override fun bleConnectionRetryCounterFlow(): Flow<Int> =
        asIntFlow(Config.BLE_CONNECTION_RETRY_COUNTER, 3)

    /**
     * Reads the same key as observeBleConnectionRetryDelayMillis, but as Int. With no key, it
     * emits 200.
     */
    override fun bleConnectionRetryDelayMillisFlow(): Flow<Int> =
        asIntFlow(Config.BLE_CONNECTION_RETRY_DELAY_MILLIS, 200)

    /**
     * Same key and default 10 as observeBleConnectionTtl, as a Flow.
     */
    override fun bleConnectionTtlFlow(): Flow<Long> =
        asLongFlow(Config.BLE_CONNECTION_TTL, 10)

    /**
     * A null default means filterNotNull drops every map that lacks the key.
     */
    override fun bleDeviceStayNearbyDelayMillisFlow(): Flow<Long> =
        asLongFlow(Config.BLE_DEVICE_STAY_NEARBY_DELAY_MILLIS, null)

    /**
     * Default 0, so collectors receive 0 for each config map that lacks the key, not silence.
     */
    override fun intercomVideoQuality(): Flow<Int> = asIntFlow(Config.INTERCOM_VIDEO_QUALITY, 0)

    /**
     * Same 0 fallback as intercomVideoQuality.
     */
    override fun intercomVideoFps(): Flow<Int> = asIntFlow(Config.INTERCOM_VIDEO_FPS, 0)

    /**
     * Same 0 fallback. A stored 2.7 becomes 2 through toInt.
     */
    override fun intercomBitrateQuality(): Flow<Int> = asIntFlow(Config.INTERCOM_BITRATE_QUALITY, 0)

    // A missing key falls back to the default; nothing is emitted while both are absent.
    private fun observeBooleanConfig(
        key: String,
        defaultValue: Boolean?,
    ): Observable<Boolean> =
        service.observeRemoteConfig()
            .filter { it.containsKey(key) || defaultValue != null }
            .map { Optional.ofNullable(if (it.containsKey(key)) it[key] as Boolean else defaultValue) }
            .filter { it.isPresent }
            .map { it.get() }

    /**
     * Numbers are read from the config map as Number, and any other boxed type throws
     * ClassCastException. toLong truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
     */
    private fun observeLongConfig(
        key: String,
        defaultValue: Long?,
    ): Observable<Long> =
        service.observeRemoteConfig()
            .filter { it.containsKey(key) || defaultValue != null }
            .map { Optional.ofNullable(if (it.containsKey(key)) (it[key] as Number).toLong() else defaultValue) }
            .filter { it.isPresent }
            .map { it.get() }

    /**
     * This is the same Number read as observeLongConfig, narrowed with toInt. 70.0 gives 70.
     * Values outside the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
     */
    private fun observeIntConfig(
        key: String,
        defaultValue: Int?,
    ): Observable<Int> =
        service.observeRemoteConfig()
            .filter { it.containsKey(key) || defaultValue != null }
            .map { Optional.ofNullable(if (it.containsKey(key)) (it[key] as Number).toInt() else defaultValue) }
            .filter { it.isPresent }
            .map { it.get() }

    /**
     * Flow allows nulls, so no Optional wrapper is needed here. filterNotNull drops emissions
     * where the key is missing and there is no default. Unlike the Observable helpers, a key that
     * is present still goes through the Number cast.
     */
    private fun asIntFlow(
        key: String,
        defaultValue: Int?,
    ): Flow<Int> =
        service
            .asFlow()
            .map { if (it.containsKey(key)) (it[key] as Number).toInt() else defaultValue}
            .filterNotNull()

    /**
     * Long twin of asIntFlow. A present key is truncated with toLong, so 1500.7 gives 1500. A
     * missing key gives the default, or nothing when the default is null.
     */
    private fun asLongFlow(
        key: String,
        defaultValue: Long?,
    ): Flow<Long> =
        service
            .asFlow()
            .map { if (it.containsKey(key)) (it[key] as Number).toLong() else defaultValue}
            .filterNotNull()

    /**
     * Key strings grouped by where they are used. Both groups are looked up in the same service
     * map.
     */
    companion object {
        // Each string must match the remote key exactly, including its separators. Changing a
        // constant's name is harmless, but changing its string makes the matching method read a
        // different key.
        object Config {
            const val VISITORS_ENABLED = "visitor-passes-enabled"
            const val HISTORY_ENABLED = "history-enabled"
            const val CUSTOM_REFERRALS_ENABLED = "custom-referrals-enabled"
            const val ADMIN_CENTER_ENABLED = "august-admin-center-enabled"
            const val LIVE_VIEW_ENABLED = "live-view-enabled"
            const val STID_ENABLED = "stid-enabled"
            const val STID_DOWNLOAD_RETRY_INTERVAL_MS = "stid-download-retry-interval-ms"
            const val BILLING_ENABLED = "billing-enabled"
            const val AMAZON_CHIME_ENABLED = "is-amazon-chime-enabled"

            const val ENABLE_BACKUP_HOST = "enable-backup-host"
            const val IN_APP_REVIEW_ENABLED = "in-app-review-enabled"
            const val IN_APP_REVIEW_PLAY_STORE_REVIEW_ENABLED = "in-app-review-play-store-review-enabled"
            const val IN_APP_REVIEW_ACTIVE_APP_USAGE_MAX_DAYS_TO_MEASURE = "in-app-review-active-app-usage-max-days-to-measure"
            const val IN_APP_REVIEW_ACTIVE_APP_USAGE_NUMBER_OF_UNLOCKS = "in-app-review-active-app-usage-number-of-unlocks"
            const val IN_APP_REVIEW_ACTIVE_APP_USAGE_MAX_PERCENTAGE_FAILED_UNLOCKS = "in-app-review-active-app-usage-max-percentage-of-failed-unlocks"
            const val IN_APP_REVIEW_ACTIVE_APP_USAGE_CREATED_VISITOR_PASSES = "in-app-review-active-app-usage-created-visitor-passes"
            const val IN_APP_REVIEW_ACTIVE_APP_USAGE_INTERCOM_UNLOCKS = "in-app-review-active-app-usage-intercom-unlocks"
            const val IN_APP_REVIEW_ACTIVE_APP_USAGE_FACE_RECOGNITION_UNLOCKS = "in-app-review-active-app-usage-face-recognition-unlocks"

            const val FACE_REGISTRATION_WITH_NEW_CAMERA_SDK = "face-registration-with-new-camera-sdk"
            const val FACE_REGISTRATION_IMAGE_QUALITY = "face-registration-image-quality"
            const val FACE_REGISTRATION_IMAGE_SIZE = "face-registration-image-size"
            /**
             * The string ends in -key, unlike its neighbours. The lookup uses it as written.
             */
            const val FACE_SCAN_ANGLE_ACCURACY = "face-angle-accuracy-key"



            const val IN_APP_REVIEW_MAX_PERCENT_FAILED_UNLOCKS_FROM_TOTAL = "in-app-review-max-percentage-of-failed-unlocks-from-total"
            const val IN_APP_REVIEW_MAX_FAILED_CONNECTION_PER_SESSION = "in-app-review-max-failed-connection-per-session"
            const val IN_APP_REVIEW_MAX_NUMBER_OF_RECENT_DOOR_UNLOCKS_TO_VALIDATE = "in-app-review-max-number-of-recent-door-unlocks-to-validate"
            const val IN_APP_REVIEW_NUMBER_OF_DAYS_TO_VALIDATE_FACE_REGISTRATION_NOT_COMPLETED = "in-app-review-number-of-days-to-validate-for-not-completed-face-registration"
            const val IN_APP_REVIEW_CRASH_FREE_DAYS = "in-app-review-crash-free-days"

            const val IN_APP_REVIEW_REPEAT_MEASURE_NOT_REACHED_IN_DAYS = "in-app-review-repeat-user-happiness-measurement-for-users-who-have-not-reached-this-before-in-days"
            const val IN_APP_REVIEW_REPEAT_MEASURE_GIVEN_GOOD_REVIEW_IN_DAYS = "in-app-review-repeat-user-happiness-measurement-for-users-who-have-already-given-a-review-in-days"
            const val IN_APP_REVIEW_REPEAT_MEASURE_GIVEN_INTERNAL_FEEDBACK_IN_DAYS = "in-app-review-repeat-user-happiness-measurement-for-users-who-have-left-internal-feedback-in-days"

            const val HELP_CENTER_ENABLED = "help-center-enabled"
            const val ZENDESK_CHAT_ENABLED = "zendesk-chat-enabled"

            const val GEOFENCING_UNLOCK_ENABLED = "geofencing-unlock-enabled"

            /**
             * The string read is the animation-duration key, even though the constant name says
             * long tap. observeDoorUnlockLongTapDurationMillis reads it.
             */
            const val DOOR_UNLOCK_LONG_TAP_DURATION_MILLIS = "door-unlock-animation-duration-milliseconds"

            const val INTERCOM_ENABLED = "intercom-enabled"
            const val INTERCOM_BITRATE_QUALITY = "intercom-bitrate-quality"
            const val INTERCOM_VIDEO_FPS = "intercom-video-fps"
            const val INTERCOM_VIDEO_QUALITY = "intercom-video-quality"
            const val INTERCOM_RINGING_TIMEOUT_SECONDS = "intercom-ringing-timeout-seconds"
            const val INTERCOM_CALL_CHECK_STATUS_ENABLED = "intercom-call-check-status-enabled"
            const val INTERCOM_CALL_DELAY_TIMEOUT = "intercom-call-delay-timeout"
            const val INTERCOM_CALL_START_TIME_THRESHOLD = "intercom-start-call-time-threshold-ms"

            const val BLE_CONNECTION_RETRY_COUNTER = "ble-connection-retry-counter"
            const val BLE_CONNECTION_RETRY_DELAY_MILLIS = "ble-connection-retry-delay-millis"
            const val BLE_CONNECTION_TTL = "ble-connection-time-to-live"
            const val BLE_DEVICE_STAY_NEARBY_DELAY_MILLIS = "ble-device-stay-nearby-delay-millis"
            const val BLE_SCANNER_START_RETRY_COUNTER = "ble-scanner-start-retry-counter"

            const val CHECK_CALL_IS_ACTIVE_ENABLED = "check-call-is-active-enabled"
            const val CHECK_CALL_IS_ACTIVE_MILLIS = "check-call-is-active-in-millis"

            /**
             * This key uses underscores, not hyphens, so it must stay exactly as written to match.
             */
            const val ANNOUNCEMENTS_ENABLED = "announcements_enabled"

            const val CUSTOM_PIN_ENABLED = "is-custom-pin-enabled"
            const val USER_PIN_ENABLED = "user-pin-enabled"
            /**
             * Another underscore-separated key, read by observeEnablePhoneLogin with no default.
             */
            const val PHONE_LOGIN_ENABLED = "phone_login_enabled"

            const val IS_UNIT_LOCKS_ENABLED = "is-unit-locks-enabled"
            const val ELLERIA_LANDLINE_PHONE_NO = "elleria-landline-phone-no"

            const val UPLOAD_FCM_INSTANTLY = "upload-fcm-instantly"
            const val UPLOAD_FCM_TOKEN_SCHEDULE_ENABLE = "upload-fcm-token-schedule-enable"

            const val UPLOAD_FCM_WHEN_APP_IS_CONNECTED = "upload-fcm-when-app-is-connected"

            const val WEB_ADMIN_DASHBOARD_ENABLED = "web-admin-dashboard-enabled"
        }

        // Keys used by three methods: observeShowDoorUnlockedSeconds,
        // observeHealthCheckHideTemperatureBypassSwitch and observeHandleBackendErrorMsgViaBLE.
        // They are looked up the same way as the Config keys.
        object App {
            /**
             * The string ends in -key. It is read as a Long with a default of 2.
             */
            const val SHOW_DOOR_UNLOCKED_SECONDS = "show-door-unlocked-seconds-key"
            const val HEALTH_CHECK_HIDE_TEMPERATURE_BYPASS_SWITCH = "health-check-hide-temperature-bypass-switch"
            const val HANDLE_BACKEND_ERROR_MESSAGE_VIA_BLE = "handle-backend-error-message-via-ble"
        }
    }

}
