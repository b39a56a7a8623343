/*
 * Acts as a one-argument function whose behavior is chosen by the step fixed at construction, so
 * each instance performs one of many small conversions or side effects. Each branch casts the
 * untyped argument to the type it expects, so an argument of the wrong type throws a
 * ClassCastException. Branches unwrap workspace ids, privacy-policy, consent and referral
 * responses, log or track failures, and flag HTTP 499 errors. Any step without its own branch
 * builds a one-second countdown Observable.
 */
package app.workspace.rx

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.PrivacyPolicyConsentSummaryResponseDTO
import com.elleria.app.api.PrivacyPolicyResponseDTO
import com.elleria.app.api.ReferralResponseDTO
import com.elleria.persistence.Referral
import com.elleria.persistence.Workspace
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.sentry.android.core.SentryLogcatAdapter
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class PolicyConsentMapper(
    val step: Int
) : Function1<Any?, Any?> {
    /**
     * Steps 0 to 27 are matched exactly, and every other value, including negatives, falls to the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? = when (step) {
        0 -> {
            // A null argument makes this non-null cast throw, so step 0 needs a real id.
            val id = p1 as Long
            // -1 stands for no workspace id
            if (id == -1L) Optional.empty<Long>() else Optional.of(id)
        }
        // Given step 0's output, an id of 7 gives true and -1 gives false.
        1 -> {
            (p1 as Optional<*>).isPresent()
        }
        // The list cast is unchecked, so a wrong element type fails only when its id is read.
        2 -> {
            (p1 as List<Workspace>).map { it.id }
        }
        3 -> {
            // Steps 3 and 5 return the Boolean unchanged, but only after the cast confirms its
            // type.
            p1 as Boolean
        }
        4 -> {
            // Step 4 accepts a null throwable, which is logged as "null"; it returns Unit.
            SentryLogcatAdapter.e("IN_APP_REVIEW", "failed=${p1 as Throwable?}")
            Unit
        }
        5 -> {
            p1 as Boolean
        }
        // Checks that the argument is a Boolean, then discards it.
        6 -> {
            p1 as Boolean
            Unit
        }
        7 -> {
            (p1 as PrivacyPolicyResponseDTO.PrivacyDTO).policy_type
        }
        8 -> {
            (p1 as PrivacyPolicyConsentSummaryResponseDTO).data.user_consent.consent_summary
        }
        9 -> {
            // Passes the message to the tracker even when it is null.
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.policy,
                "get_consent_summary_failed",
                (p1 as Throwable).message
            )
            Unit
        }
        // Step 10 tracks every error but returns true only for HTTP 499; a non-HTTP error gives
        // null, and null == 499 is false.
        10 -> {
            val throwable = (p1 as Throwable)
            AnalyticsTracker.trackErrorAction(
                AnalyticsConstant.policy,
                "try_get_privacy_consent",
                throwable.message
            )
            (throwable as? HttpException)?.code() == 499
        }
        11 -> {
            (p1 as PrivacyPolicyResponseDTO).data.privacy
        }
        12 -> {
            (p1 as List<*>)
        }
        13 -> {
            p1 as List<*>
            Unit
        }
        14 -> {
            val throwable = (p1 as Throwable)
            // Unlike step 10, step 14 tracks only the 499 errors, and it returns the same flag.
            val is499 = (throwable as? HttpException)?.code() == 499
            if (is499) {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.policy,
                    "try_get_privacy_summary",
                    throwable.message
                )
            }
            is499
        }
        15 -> {
            Unit
        }
        16 -> {
            Unit
        }
        // In steps 17 to 23, reading the message has no effect, but the cast still rejects a null
        // argument.
        17 -> {
            (p1 as Throwable).message
            Unit
        }
        18 -> {
            Unit
        }
        19 -> {
            (p1 as Throwable).message
            Unit
        }
        20 -> {
            (p1 as Throwable).message
            Unit
        }
        21 -> {
            (p1 as Throwable).message
            Unit
        }
        22 -> {
            Unit
        }
        23 -> {
            (p1 as Throwable).message
            Unit
        }
        24 -> {
            // Records the referral's toString output under the key "data".
            AnalyticsTracker.trackAction(
                AnalyticsConstant.referral,
                "referral_request_success",
                mapOf("data" to (p1 as Referral).toString())
            )
            Unit
        }
        25 -> {
            Optional.of(p1 as Referral)
        }
        26 -> {
            p1 as Optional<*>
            Unit
        }
        27 -> {
            (p1 as ReferralResponseDTO).data.run {
                Referral(long_desc, short_desc, url)
            }
        }
        else -> {
            // Emits durationSeconds minus the tick count once per second, starting one second
            // after subscription, so 10 gives 10, 9, 8 and so on.
            val durationSeconds = p1 as Long
            SentryLogcatAdapter.e("Intercom", "startCountdownTimer: durationSec=$durationSeconds")
            Observable
                .interval(1, TimeUnit.SECONDS)
                .map { durationSeconds - it.toInt() }
        }
    }
}
