/*
 * Runs one of three actions for a visitor access, chosen by kind. Kind 0 logs a share event and
 * opens sharing, kind 1 shows the revoke dialog, and any other kind logs a revoke event and asks
 * the view model to revoke. Kind 1 passes the dialog a new handler of kind 2, so revoking happens
 * only once the dialog invokes it. The secondary constructor builds kind 1.
 */
package velrono.flow

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment
import com.elleria.app.pin.presentation.velrono.VelroNoListHelper
import com.elleria.persistence.VisitorAccess
import tracking.AnalyticsParams

class VelroNoActionHandler(
    private val access: VisitorAccess,
    private val fragment: VelroNoListFragment,
    private val kind: Int
) : () -> Unit {

    // Shows the revoke dialog for the given access
    constructor(fragment: VelroNoListFragment, access: VisitorAccess) : this(access, fragment, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // A null access id is logged as 0.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.velrono,
                    "door_pin_open_share",
                    AnalyticsParams.longParam(access.id ?: 0L, "ID")
                )
                VelroNoListHelper.share(fragment.requireActivity(), access)
            }
            1 -> {
                // Confirming the dialog runs the revoke action below
                VelroNoListHelper.showRevokeDialog(
                    fragment.requireContext(),
                    access,
                    VelroNoActionHandler(access, fragment, 2)
                )
            }
            else -> {
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.velrono,
                    "door_pin_revoke_option_dialog",
                    AnalyticsParams.longParam(access.id ?: 0L, "ID")
                )
                // The id goes to the view model as is, so it may be null.
                fragment.viewModel.onRevokeClick(access.id)
            }
        }
    }
}
