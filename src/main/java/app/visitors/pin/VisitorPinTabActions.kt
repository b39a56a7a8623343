/*
 * Dispatches the pin tab's user actions from a single-argument callback, with the action fixed by
 * mode at construction. The argument's type depends on the mode: a navigator screen, an access id
 * or an access. Navigation either reloads the first list page or starts an activity from the view
 * model's activity. The options mode builds four VisitorAccessOptions callbacks for the same
 * access and hands them to the dialog helper.
 */
package app.visitors.pin

import android.content.Intent
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.lorrevia.presentation.LorreViaActivity
import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.app.visitors.create.VisitorAccessCreateActivity
import com.elleria.app.visitors.list.VisitorAccessListListHelper
import com.elleria.app.visitors.list.VisitorNavigator
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.uiutils.UIUtils

/**
 * [mode]: 0 navigates to a screen, 1 opens the details of an access id,
 * 2 shows the options dialog of an access, 3 copies its pin, anything else shares it.
 */
class VisitorPinTabActions(
    private val viewModel: VisitorPinTabViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val screen = arg as VisitorNavigator.Screen
                when (screen) {
                    // ActiveList and ArchivedList start no activity; they reload the first page,
                    // with true for the active list and false for the archived one.
                    VisitorNavigator.Screen.ActiveList -> viewModel.listViewModel.loadFirstPage(true)
                    VisitorNavigator.Screen.ArchivedList -> viewModel.listViewModel.loadFirstPage(false)
                    // LorreVia starts its activity directly, while Create passes the screen's
                    // parentId and Edit passes its id to the create activity factories.
                    VisitorNavigator.Screen.LorreVia -> viewModel.activity.startActivity(
                        Intent(
                            viewModel.activity,
                            LorreViaActivity::class.java
                        )
                    )
                    is VisitorNavigator.Screen.Create -> viewModel.activity.startActivity(
                        VisitorAccessCreateActivity.create(
                            viewModel.activity,
                            screen.parentId
                        )
                    )
                    is VisitorNavigator.Screen.Edit -> viewModel.activity.startActivity(
                        VisitorAccessCreateActivity.edit(
                            viewModel.activity,
                            screen.id
                        )
                    )
                }
            }
            1 -> {
                val intent = VisitorAccessCreateActivity.openDetails(viewModel.activity, arg as Long)
                viewModel.activity.startActivity(intent)
            }
            2 -> {
                val access = arg as VisitorAccess
                // The callbacks are passed in mode order 0 to 3: duplicate, share, revoke, edit.
                VisitorAccessListListHelper.showOptionsDialog(
                    viewModel.activity,
                    access,
                    VisitorAccessOptions(viewModel, access, 0),
                    VisitorAccessOptions(viewModel, access, 1),
                    VisitorAccessOptions(viewModel, access, 2),
                    VisitorAccessOptions(viewModel, access, 3)
                )
            }
            3 -> {
                val access = arg as VisitorAccess
                // The copy is tracked with the access id before the pin goes to the clipboard, and
                // both the id and the pin must be non-null.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.visitors, AnalyticsConstant.A_COPY_PIN,
                    mapOf("ID" to access.id!!)
                )
                UIUtils.copyToClipboard(viewModel.activity, access.pin!!)
            }
            else -> {
                val access = arg as VisitorAccess
                // Also reached through VisitorAccessOptions share, which constructs this class
                // with mode 4.
                VisitorAccessListListHelper.share(viewModel.activity, access)
            }
        }
    }
}
