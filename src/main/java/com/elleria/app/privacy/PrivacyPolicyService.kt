package com.elleria.app.privacy

import android.util.Log
import com.elleria.app.api.IPrivacyPolicyApi
import com.elleria.app.api.PrivacyPolicyResponseDTO
import com.elleria.app.api.UserConsentRequestDTO
import com.elleria.appcomponent.PolicyType
import com.elleria.appcomponent.interfaces.IPrefsFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class PrivacyPolicyService(
    private val policyApi: IPrivacyPolicyApi,
    private val prefsFactory: IPrefsFactory
) {
    private fun isPolicyAcceptedCached(type: PolicyType): Boolean {
        val prefs = prefsFactory.getCurrWorkspacePrefs()!!
        val version = prefs.getPolicyAcceptedVersion(type)
        // A type with no stored version counts as accepted. The !! above throws when there is no
        // current workspace.
        return version == null || prefs.isPolicyAccepted(type)
    }

    fun getAllPrivacyData(): Single<Map<PolicyType, PrivacyPolicyResponseDTO.PrivacyDTO>> {
        // concat requests the types one after another in PolicyType.all order. A type that still
        // fails after its retries fails the whole Single. toMap keys each result by the type in
        // the response.
        return Observable
            .concat(
                PolicyType.all
                    .map { type ->
                        policyApi.getPrivacyPolicy(type.value)
                            .retry(3) { error ->
                                Log.w("PrivacyPolicyService", "getPrivacyPolicy() retry, type: ${type.value}", error)
                                // Every error is retried, so each request is tried up to four
                                // times.
                                true
                            }
                            .map { response -> response.data }
                            .doOnError { error -> Log.e("PrivacyPolicyService", "getPrivacyPolicy() failed, type: ${type.value}, error: ${error.message}") }
                            .toObservable()
                    }
            )
            .toMap { privacy -> privacy.type }
            .subscribeOn(Schedulers.io())
    }

    /**
     * An empty list completes with Unit. Any failed consent request fails the whole Single.
     */
    fun postPrivacyPolicyConsents(list: List<UserConsentRequestDTO>): Single<Unit> =
        Observable.just(list)
            .flatMapIterable { consents -> consents }
            .flatMap { userConsent -> policyApi.postOrDeleteUserConsent(userConsent) }
            .toList()
            .map { Unit }
            .subscribeOn(Schedulers.io())

    fun getPrivacySummary(): Single<Boolean> = policyApi.getPrivacySummary()
            .subscribeOn(Schedulers.io())
        .retry(3) { error ->
            Log.w("PrivacyPolicyService", "getPrivacySummary() retry", error)
            true
        }
            .doOnSuccess { summary ->
                // cache the server-side consent state in the current workspace
                val prefs = prefsFactory.getCurrWorkspacePrefs()!!
                // This runs before the map below, so consents are cached even when some are not
                // accepted. An empty consent list yields true.
                summary.consents.forEach { consent ->
                    prefs.setPolicyAcceptedVersion(consent.type, consent.isAccepted, consent.version)
                }
            }
            .map { summary -> summary.consents.all { consent -> consent.isAccepted } }
            .doOnError { error -> Log.e("PrivacyPolicyService", "getPrivacySummary() failed, error: ${error.message}") }

    fun validateUserAcceptedAllPoliciesUsingCache(): Boolean = isPolicyAcceptedCached(PolicyType.APP_USAGE)
        && isPolicyAcceptedCached(PolicyType.BIOMETRIC)
        && isPolicyAcceptedCached(PolicyType.TERMS_OF_USE)
}
