/*
 * Runs the in-app review conversation for one session as a chain of steps, each chosen by kind.
 * Dialog listeners call back into a new SessionHandler with the next kind. The default kind asks
 * whether the user likes the app. Kind 1 then leads to the rate prompt handled by kind 2, or to
 * the feedback prompt handled by kind 3. Kind 2 reads the store-review flag and passes it to kind
 * 4, which opens a review. Kinds 0 and 5 return Rx sources that build the acceptance check and the
 * feedback request, and every other kind returns Unit after logging analytics tagged with
 * sessionId.
 */
package app.inappreview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.afterTextChanged

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.DialogBodyFeedbackInputBinding
import com.elleria.app.inappreview.InAppReviewService
import com.elleria.appcomponent.interfaces.InAppReviewSettings
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.sentry.android.core.internal.gestures.MultiRoleCallback

import app.lanvelia.unitlock.DeferredAction
import consumers.FunctionConsumer
import alerts.DialogDismissListener
import errors.ErrorReporter
import feedback.FeedbackSubmitListener
import app.history.bindings.ActionCallback
import app.functional.MapLongLookup
import tracking.SessionTracking

/**
 * The same sessionId is handed to every handler and listener created below, so all analytics for
 * one conversation share it.
 */
class SessionHandler(
    val sessionId: String,
    val service: InAppReviewService,
    val kind: Int,
) : (Any) -> Any {

    /**
     * This constructor only swaps argument order and builds the same handler, and kind 2 uses it
     * for the step 4 handler.
     */
    constructor(service: InAppReviewService, sessionId: String, kind: Int) : this(sessionId, service, kind)

    override fun invoke(it: Any): Any {
        when (kind) {
            0 -> {
                // The upstream must emit the settings object here, or the cast throws.
                it as InAppReviewSettings
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_SETTINGS_RECEIVED,
                    mapOf(
                        "data" to it,
                        AnalyticsConstant.SESSION_ID to sessionId,
                    ),
                )
                // The settings are logged first, and the acceptance check is then returned as a
                // Maybe for the caller to chain.
                return service
                    .acceptanceChecker
                    .isAcceptable(sessionId, it)
                    .toMaybe()
            }
            1 -> {
                it as Boolean
                // A single event records the like or dislike answer before the follow-up dialog
                // opens.
                SessionTracking.trackWithSession(
                    AnalyticsConstant.SESSION_ID,
                    sessionId,
                    AnalyticsTracker.Companion,
                    AnalyticsConstant.inAppReview,
                    if (it) AnalyticsConstant.A_USER_LIKE_APP else AnalyticsConstant.A_USER_DONT_LIKE_APP,
                )
                val activity = service.activity
                if (it) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppReview,
                        AnalyticsConstant.A_SHOW_IF_USER_WANT_RATE_APP,
                        mapOf(AnalyticsConstant.SESSION_ID to sessionId),
                    )
                    // Both buttons share one kind 2 handler, and the listener's second argument of
                    // 0 or 1 tells the buttons apart.
                    val rateHandler = SessionHandler(sessionId, service, 2)
                    // Cancelable false means the dialog cannot be dismissed without choosing a
                    // button, so the flow always gets an answer.
                    ElleriaAlertDialog.Builder(activity)
                        .setTitle("Would you like to rate us on Google Play? It would help us a lot!")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Yes, sure",
                            RateAppAnswerListener(rateHandler, 0),
                        )
                        .setNeutralButton(
                            "No, thanks",
                            RateAppAnswerListener(rateHandler, 1),
                        )
                        .show()
                } else {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppReview,
                        AnalyticsConstant.A_SHOW_IF_USER_WANT_LEAVE_FEEDBACK,
                        mapOf(AnalyticsConstant.SESSION_ID to sessionId),
                    )
                    // The feedback branch mirrors the rate branch, with one kind 3 handler shared
                    // by both buttons.
                    val feedbackHandler = SessionHandler(sessionId, service, 3)
                    ElleriaAlertDialog.Builder(activity)
                        .setTitle("Would you mind giving us some feedback?")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Yes, sure",
                            FeedbackAnswerListener(feedbackHandler, 0),
                        )
                        .setNeutralButton(
                            "No, thanks",
                            FeedbackAnswerListener(feedbackHandler, 1),
                        )
                        .show()
                }
            }
            2 -> {
                it as Boolean
                SessionTracking.trackWithSession(
                    AnalyticsConstant.SESSION_ID,
                    sessionId,
                    AnalyticsTracker.Companion,
                    AnalyticsConstant.inAppReview,
                    if (it) AnalyticsConstant.A_USER_WANT_RATE_APP else AnalyticsConstant.A_USER_DONT_WANT_RATE_APP,
                )
                // A "no" answer ends the flow after tracking.
                if (it) {
                    // firstOrError uses only the first flag value and errors if the stream
                    // completes empty. The first doOnSuccess records the rating on the io thread,
                    // and only after observeOn does the kind 4 step run on the main thread, where
                    // it can start UI. Errors skip both steps and go to ErrorReporter.
                    service
                        .remoteConfigHelper
                        .observeInAppReviewPlayStoreReviewEnabled()
                        .firstOrError()
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess(FunctionConsumer(ServiceFilter(service, 2), 12))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(FunctionConsumer(SessionHandler(service, sessionId, 4), 13))
                        .doOnError(FunctionConsumer(ErrorReporter(sessionId, 6), 14))
                        .subscribeDefault()
                }
            }
            3 -> {
                it as Boolean
                SessionTracking.trackWithSession(
                    AnalyticsConstant.SESSION_ID,
                    sessionId,
                    AnalyticsTracker.Companion,
                    AnalyticsConstant.inAppReview,
                    if (it) AnalyticsConstant.A_USER_WANT_LEAVE_FEEDBACK else AnalyticsConstant.A_USER_DONT_WANT_LEAVE_FEEDBACK,
                )
                if (it) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppReview,
                        AnalyticsConstant.A_SHOW_INTERNAL_FEEDBACK,
                        mapOf(AnalyticsConstant.SESSION_ID to sessionId),
                    )
                    // The deferred action is handed to the submit listener to run later, not when
                    // the dialog is built.
                    val callback = DeferredAction(10, sessionId, service)
                    val viewBinding = DialogBodyFeedbackInputBinding.inflate(
                        LayoutInflater.from(service.activity)
                    )
                    val builder = ElleriaAlertDialog.Builder(service.activity)
                    builder.setTitle("Feedback")
                    builder.setView(viewBinding.root)
                    builder.setCancelable(false)
                    builder.setPositiveButton(
                        "Submit",
                        FeedbackSubmitListener(
                            viewBinding,
                            builder,
                            service,
                            sessionId,
                            callback,
                        ),
                    )
                    builder.setNeutralButton(
                        "Cancel",
                        DialogDismissListener(6),
                    )
                    // Submit starts disabled and does not auto-dismiss, so the dialog stays open
                    // until the submit listener closes it.
                    builder.isPositiveButtonEnabled = false
                    builder.isPositiveButtonAutoDismiss = false
                    // The builder is passed to the text-change callback, so the Submit button's
                    // enabled state depends on that callback.
                    viewBinding.input
                        .afterTextChanged(ActionCallback(builder, 4))
                    builder.show()
                }
            }
            4 -> {
                it as Boolean
                // The store page opens only when the flag is true and the SDK is below R. For
                // example, true on API 29 opens the store page, true on API 30 uses the in-app
                // review flow, and false always uses the in-app review flow.
                if (it && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppReview,
                        AnalyticsConstant.A_SHOW_PLAY_MARKET_APP_REVIEW,
                        mapOf(AnalyticsConstant.SESSION_ID to sessionId),
                    )
                    service.activity.startActivity(
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(
                                "https://play.google.com/store/apps/details?id=${service.activity.packageName}&reviewId=0"
                            )
                        }
                    )
                } else {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.inAppReview,
                        AnalyticsConstant.A_SHOW_IN_APP_REVIEW,
                        mapOf(AnalyticsConstant.SESSION_ID to sessionId),
                    )
                    // The review-flow request is handled in MultiRoleCallback, which receives the
                    // service and session.
                    service
                        .reviewManager
                        .requestReviewFlow()
                        .addOnCompleteListener(MultiRoleCallback(25, service, sessionId))
                }
            }
            5 -> {
                // The Long is combined with sessionId by the lookup, and FlatMapAdapter kind 0
                // casts each app-state result to the feedback request object.
                it as Long
                return service
                    .appStateProvider
                    .get()
                    .map(FlatMapAdapter(MapLongLookup(sessionId, it, 2), 0))
            }
            else -> {
                // The incoming Boolean is cast but not otherwise used, so reaching this branch
                // always shows the like-app dialog.
                it as Boolean
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_SHOW_DO_USER_LIKE_APP,
                    mapOf(AnalyticsConstant.SESSION_ID to sessionId),
                )
                val likeHandler = SessionHandler(sessionId, service, 1)
                ElleriaAlertDialog.Builder(service.activity)
                    .setTitle("Are you liking ExampleApp?")
                    .setCancelable(false)
                    .setPositiveButton(
                        "Yes",
                        LikeAppAnswerListener(likeHandler, 0),
                    )
                    .setNegativeButton(
                        "Not really",
                        LikeAppAnswerListener(likeHandler, 1),
                    )
                    .show()
            }
        }
        // Every kind except 0 and 5 ends here, because those two return their streams earlier.
        return Unit
    }
}
