package com.elleria.app.inappreview

import android.app.Activity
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

class InAppReviewService(
    private val context: Activity,
    private val api: InAppReviewApi,
    private val remoteConfigHelper: IRemoteConfigHelper,
    private val appUsageRepository: AppUsageRepository,
    private val measurement: Measurement,
    private val appStateProvider: AppStateProvider,
    private val prefs: IPrefs
) {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    /**
     * show in-app review wizard if need
     */
    fun startAppReviewWizardIfNeed(): Completable {
        // One random ID per call ties together every analytics event of this attempt.
        val sessionID = UUID.randomUUID().toString()
        AnalyticsTracker.trackAction(
            AnalyticsConstant.inAppReview,
            AnalyticsConstant.A_START_SESSION,
            mapOf(AnalyticsConstant.SESSION_ID to sessionID)
        )

        // firstOrError takes only the current setting. If the stream completes empty, a
        // NoSuchElementException reaches doOnError and is then swallowed by onErrorComplete.
        return remoteConfigHelper.observeInAppReviewEnabled()
            .firstOrError()
            .doOnSuccess { settings ->
                if (settings.enabled) {
                    // Logged before the filter below, so only enabled sessions record this event.
                    AnalyticsTracker.trackAction(
                        tag = AnalyticsConstant.inAppReview,
                        action = AnalyticsConstant.A_FEATURE_ENABLED,
                        additionalData = mapOf(AnalyticsConstant.SESSION_ID to sessionID)
                    )
                }
            }
            .filter { it.enabled }
            .filter {
                // If any filter fails, the Maybe is empty and the Completable completes without
                // showing anything.
                context.resources.configuration.isEnabledOSFeatureReviewsAPI()
            }
            .flatMap { settings: InAppReviewSettings ->
                if (context.isFinishing) Maybe.empty() else Maybe.just(settings)
            }
            .flatMap { isEnabledSettings: InAppReviewSettings ->
                measurement.isAcceptable(sessionID, isEnabledSettings).toMaybe()
            }
            .filter { acceptable -> acceptable }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { preference ->
                AnalyticsTracker.trackAction(
                    tag = AnalyticsConstant.inAppReview,
                    action = AnalyticsConstant.A_WIZARD_START,
                    additionalData = mapOf(AnalyticsConstant.SESSION_ID to sessionID)
                )
                // The request is asynchronous. The Completable completes before the review flow
                // shows, and a failed request is silently dropped.
                reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // Launches only after a successful request, using the activity held by
                        // this service.
                        reviewManager.launchReviewFlow(context, request.result)
                    }
                }
            }
            .doOnError { throwable ->
                AnalyticsTracker.trackException(
                    tag = AnalyticsConstant.inAppReview,
                    action = AnalyticsConstant.A_FEATURE_ERROR,
                    description = throwable.message ?: ""
                )
            }
            .ignoreElement()
            .onErrorComplete()
    }
}
