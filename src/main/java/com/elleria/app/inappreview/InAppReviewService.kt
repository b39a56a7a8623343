/*
 * Decides whether to show Google Play's in-app review and, if so, launches it over the given
 * activity. One chain runs the checks in order: the remote enabled flag, the OS version, whether
 * the activity is finishing, the remote settings, then Measurement's verdict. Any step that yields
 * nothing ends the chain quietly. Every analytics event of one run carries the same random session
 * id.
 */
package com.elleria.app.inappreview

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.state.AppStateProvider
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.InAppReviewSettings
import com.elleria.persistence.AppUsageRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID

/**
 * The activity serves both to build the review manager and to launch the flow, so a service
 * belongs to exactly one activity.
 */
class InAppReviewService(
    internal val activity: Activity,
    internal val api: InAppReviewApi,
    internal val remoteConfigHelper: IRemoteConfigHelper,
    internal val appUsageRepository: AppUsageRepository,
    private val measurement: Measurement,
    internal val appStateProvider: AppStateProvider,
    private val prefs: IPrefs
) {

    internal val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)

    /**
     * show in-app review wizard if need
     */
    fun startAppReviewWizardIfNeed(): Completable {
        val sessionID = UUID.randomUUID().toString()
        AnalyticsTracker.trackAction(
            AnalyticsConstant.inAppReview,
            AnalyticsConstant.A_START_SESSION,
            mapOf(AnalyticsConstant.SESSION_ID to sessionID)
        )

        // firstOrError takes only the current flag. If the source ends without one, the error is
        // logged below and then swallowed.
        return remoteConfigHelper.observeInAppReviewEnabled()
            .firstOrError()
            .doOnSuccess { enabled ->
                if (enabled) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppReview,
                        AnalyticsConstant.A_FEATURE_ENABLED,
                        mapOf(AnalyticsConstant.SESSION_ID to sessionID)
                    )
                }
            }
            .filter { it }
            .filter {
                activity.resources.configuration.isEnabledOSFeatureReviewsAPI()
            }
            .flatMap {
                // Checked after the remote flag, so a closing screen skips the settings fetch and
                // the measurement's network call.
                if (activity.isFinishing) Maybe.empty() else remoteConfigHelper.observeInAppReviewSettings().firstElement()
            }
            .flatMap { isEnabledSettings: InAppReviewSettings ->
                measurement.isAcceptable(sessionID, isEnabledSettings).toMaybe()
            }
            .filter { acceptable -> acceptable }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { preference ->
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_WIZARD_START,
                    mapOf(AnalyticsConstant.SESSION_ID to sessionID)
                )
                // Runs on the main thread because of the observeOn above. The returned Completable
                // completes once the request is sent, without waiting for the review flow.
                reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // A failed request ends here, with no launch and no event.
                        reviewManager.launchReviewFlow(activity, request.result)
                    }
                }
            }
            .doOnError { throwable ->
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_FEATURE_ERROR,
                    throwable.message ?: ""
                )
            }
            .ignoreElement()
            .onErrorComplete()
    }
}

// Google Play's in-app review runs from Android 5.0 on.
private fun Configuration.isEnabledOSFeatureReviewsAPI(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
