/*
 * Fetches privacy policies, posts user consents and reads the consent summary through
 * IPrivacyPolicyApi, returning RxJava Singles subscribed on the io scheduler. Acceptance is also
 * read locally from the current workspace prefs supplied by prefsFactory. After a successful
 * consent post, a callback dispatcher is handed the service itself, giving it access to
 * prefsFactory.
 */
package com.elleria.app.privacy

import android.util.Log
import app.callbacks6.CallbackDispatcher
import app.componentimpl.ConsumerDispatcher
import com.elleria.app.api.IPrivacyPolicyApi
import com.elleria.app.api.PrivacyPolicyResponseDTO
import com.elleria.app.api.UserConsentRequestDTO
import com.elleria.appcomponent.PolicyType
import com.elleria.appcomponent.interfaces.IPrefsFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PrivacyPolicyService(
    private val policyApi: IPrivacyPolicyApi,
    internal val prefsFactory: IPrefsFactory
) {
    private fun isPolicyAcceptedCached(type: PolicyType): Boolean {
        // The !! throws if no current workspace prefs exist.
        val prefs = prefsFactory.getCurrWorkspacePrefs()!!
        val version = prefs.getPolicyAcceptedVersion(type)
        // A policy with no stored version counts as accepted. Once a version is stored, the saved
        // accepted flag decides.
        return version == null || prefs.isPolicyAccepted(type)
    }

    fun getAllPrivacyData(): Single<Map<PolicyType, PrivacyPolicyResponseDTO.PrivacyDTO>> {
        // concat subscribes to one policy type at a time, in the order of PolicyType.all. If any
        // request still fails after its retries, the whole Single fails. toMap keys each result by
        // the policy_type it reports, so a repeated type keeps the last one received.
        return Observable
            .concat(
                PolicyType.all
                    .map { type ->
                        policyApi.getPrivacyPolicy(type.value)
                            .retry(3) { error ->
                                Log.w("PrivacyPolicyService", "getPrivacyPolicy() retry, type: ${type.value}", error)
                                // Returning true retries on every error, up to 3 times, giving 4
                                // attempts in total.
                                true
                            }
                            .map { response -> response.data.privacy }
                            .doOnError { error -> Log.e("PrivacyPolicyService", "getPrivacyPolicy() failed, type: ${type.value}, error: ${error.message}") }
                            .toObservable()
                    }
            )
            .toMap { privacy -> privacy.policy_type }
            .subscribeOn(Schedulers.io())
    }

    /**
     * An empty list completes with Unit. Any failed consent request fails the whole Single. Each
     * accepted consent is cached in the current workspace (CallbackDispatcher 10).
     */
    fun postPrivacyPolicyConsents(list: List<UserConsentRequestDTO>): Single<Unit> =
        Observable.just(list)
            .flatMapIterable { consents -> consents }
            .flatMap { userConsent ->
                policyApi.postPrivacyPolicyUserConsent(userConsent)
                    .doOnSuccess(ConsumerDispatcher(CallbackDispatcher(10, userConsent, this), 10))
                    .toObservable()
            }
            .toList()
            .map { Unit }
            .subscribeOn(Schedulers.io())

    fun getPrivacySummary(): Single<Boolean> = policyApi.getPrivacySummary()
            .subscribeOn(Schedulers.io())
        .retry(3) { error ->
            Log.w("PrivacyPolicyService", "getPrivacySummary() retry", error)
            // Retries on every error, up to 3 more subscriptions, before the logged error reaches
            // the caller.
            true
        }
            .map { summary -> summary.data.user_consent.consent_summary }
            .doOnError { error -> Log.e("PrivacyPolicyService", "getPrivacySummary() failed, error: ${error.message}") }

    /**
     * The && chain stops at the first policy that is not accepted, and each check reads the
     * current workspace prefs again.
     */
    fun validateUserAcceptedAllPoliciesUsingCache(): Boolean = isPolicyAcceptedCached(PolicyType.APP_USAGE)
        && isPolicyAcceptedCached(PolicyType.BIOMETRIC)
        && isPolicyAcceptedCached(PolicyType.TERMS_OF_USE)
}
