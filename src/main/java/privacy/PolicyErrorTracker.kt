/*
 * Reports policy fetch failures to analytics, tagged with the policy type given at construction.
 * Kind 0 logs a retrieval error and returns whether the failure was an HTTP 499 response, so it
 * can serve as a predicate. Any other kind logs a failed-fetch event and returns Unit.
 */
package privacy

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.PolicyType
import retrofit2.HttpException

public class PolicyErrorTracker(private val policyType: PolicyType, private val kind: Int) :
    Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? {
    when (kind) {
      0->{
                val tr=p1 as Throwable
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.policy,
                    "try_get_privacy_policy",
                    tr.message,
                    mapOf(
                        "policy_type" to policyType.value
                    )
                )
                (tr as? HttpException)?.run {
                    // Only an HttpException with status 499 returns true; other throwables and
                    // other codes fall through to false.
                    return code() == 499
                }
                return false
            }
      else->{
                val tr=p1 as Throwable
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.policy,
                    "get_policy_failed",
                    tr.message,
                    mapOf("type" to policyType.value)
                )
                return Unit
            }
    }
  }
}
