/*
 * Runs one of three pin actions when invoked, chosen by the action code. Code 0 logs an analytics
 * event and opens sharing for the pin. Code 1 logs an event and shows a revoke dialog. Any other
 * code asks the view model to revoke the pin. The dialog is given a new handler built through the
 * secondary constructor with code 2, so confirming it lands in the revoke branch. Both analytics
 * events carry only the pin id.
 */
package valdavo

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.valdavo.LockPinListFragment
import com.elleria.app.pin.presentation.valdavo.LockPinListHelper
import com.elleria.persistence.LockPinModel

class LockPinActionHandler(
    val lockPin: LockPinModel,
    val fragment: LockPinListFragment,
    val action: Int
) :
    () -> Unit {
    // Revoke confirmation action
    constructor(fragment: LockPinListFragment, lockPin: LockPinModel) : this(lockPin, fragment, 2)

    override operator fun invoke() {
        when (action) {
            0 -> {
                val args = mapOf("ID" to lockPin.id)
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.valdavo,
                    AnalyticsConstant.A_VISITORS_OPEN_SHARE,
                    args
                )
                LockPinListHelper.share(fragment.requireActivity(), lockPin)
            }
            1 -> {
                val args = mapOf("ID" to lockPin.id)
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.valdavo,
                    AnalyticsConstant.A_VISITOR_VIEW_REVOKE_OPTION_DIALOG,
                    args
                )
                LockPinListHelper.showRevokeDialog(
                    fragment.requireContext(),
                    lockPin,
                    LockPinActionHandler(fragment, lockPin)
                )
            }
            else -> fragment.viewModel.onRevokeClick(lockPin.id)
        }
    }
}
