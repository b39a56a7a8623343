/*
 * Reacts to the privacy and terms switches being toggled, logging an analytics action on each
 * check and then pinging the view model's content relay.
 */
package privacypolicy

import android.widget.CompoundButton
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.privacy.PrivacyPolicyViewModel

class PolicyCheckListener(
    val model: PrivacyPolicyViewModel,
    private val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // The two branches differ only in the label logged: mode 0 records selected_privacy and
        // any other mode records selected_terms.
        when (mode) {
            0 -> {
                if (isChecked) AnalyticsTracker.trackAction(
                    AnalyticsConstant.policy,
                    "selected_privacy"
                )
                // The relay fires whether the switch was checked or unchecked, so subscribers can
                // re-evaluate on every change, while analytics records only checks.
                model.contentRelay.accept(Unit)
            }

            else -> {
                if (isChecked) {
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.policy,
                        "selected_terms"
                    )
                }
                model.contentRelay.accept(Unit)
            }
        }
    }
}
