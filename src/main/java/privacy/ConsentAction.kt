/*
 * Acts as a callback for privacy policy consent, with its branch picked by the kind number given
 * at construction. Kind 0 takes a consent summary response and copies the accepted version of each
 * of three policy types into the current workspace's preferences. Any other kind posts a consent
 * request, retries it, attaches success and error handlers and returns the result as an
 * Observable.
 */
package privacy

import app.history.bindings.ActionCallback
import com.elleria.app.api.PrivacyPolicyConsentSummaryResponseDTO
import com.elleria.app.api.UserConsentRequestDTO
import com.elleria.app.privacy.PrivacyPolicyService
import com.elleria.appcomponent.PolicyType
import app.visitors.access.EventConsumer
import handler.RequestErrorHandler
import app.predicate.SwitchPredicate
import retry.RetryCondition

public class ConsentAction(
    private val service: PrivacyPolicyService, private val kind: Int
) : Function1<Any?, Any?> {
  public override operator fun invoke(param1: Any?): Any? {
    return when (kind) {
      0->{
                val summary = param1 as PrivacyPolicyConsentSummaryResponseDTO
                // Throws when no workspace preferences are current; each set call also receives
                // the version stored before, or 0 when none is stored.
                service.workspaceManager.currWorkspacePrefs!!.let { pref ->
                    pref.setPolicyAcceptedVersion(
                        PolicyType.APP_USAGE,
                        summary.data.user_consent.APP_USAGE,
                        pref.getPolicyAcceptedVersion(
                            PolicyType.APP_USAGE
                        ) ?: 0
                    )
                    pref.setPolicyAcceptedVersion(
                        PolicyType.BIOMETRIC,
                        summary.data.user_consent.BIOMETRIC,
                        pref.getPolicyAcceptedVersion(
                            PolicyType.BIOMETRIC
                        ) ?: 0
                    )
                    pref.setPolicyAcceptedVersion(
                        PolicyType.TERMS_OF_USE,
                        summary.data.user_consent.TERMS_OF_USE,
                        pref.getPolicyAcceptedVersion(
                            PolicyType.TERMS_OF_USE
                        ) ?: 0
                    )
                }
                Unit
            }
      else->{
                val userConsentRequest = param1 as UserConsentRequestDTO
                // Retries up to 3 times, as the predicate allows; since the handlers are attached
                // after retry, they see only the final success or error.
                val stream= service.policyApi.postPrivacyPolicyUserConsent(userConsentRequest).retry(3, SwitchPredicate(RetryCondition(10), 19))
                    .doOnSuccess(EventConsumer(ActionCallback(10, userConsentRequest, service), 24))
                    .doOnError(EventConsumer(RequestErrorHandler(userConsentRequest, 5), 25))

                stream.toObservable()
            }
    }
  }
}
