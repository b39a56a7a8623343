/*
 * Routes a click to one of several screen actions, chosen by an integer type code fixed at
 * construction. Each branch casts the held screen object to one specific fragment, activity or
 * function type, then acts on it: it goes back, opens a dialog, sends an activation email, loads a
 * history page, navigates, saves, starts an update, or unlocks. The caller must pair each code
 * with an object of the matching class. A mismatch only shows up as a ClassCastException when the
 * view is clicked, not when the listener is created.
 */
package app.callbacks6

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elleria.app.R
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragment
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionHelper
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragment
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragment
import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragment
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.history.HistoryRecordsFragmentAbs
import com.elleria.app.history.IntercomRecordsFragment
import com.elleria.app.history.MissedCallsRecordsFragment
import com.elleria.app.history.VisitorRecordsFragment
import com.elleria.app.inappupdate.AppUpdateBanner
import com.elleria.app.inappupdate.AppUpdateStartingActivity
import com.elleria.app.intercom.IntercomAnswerActivity
import com.elleria.app.visitors.create.VisitorAccessSelectDoorsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectFloorsFragment
import com.elleria.app.visitors.create.VisitorAccessSelectSiteFragment
import com.elleria.app.visitors.create.VisitorAccessSelectTimeZoneFragment
import com.elleria.app.visitors.create.VisitorAccessSelectUnitFragment
import com.elleria.utils.uiutils.UIUtils
import app.history.bindings.ActivationEmailSender
import app.intercom.tasks.AnswerActivityObserver
import kotlinx.coroutines.launch

/**
 * Codes 0 to 14 have their own branches; every other value falls to the final branch, which
 * expects an IntercomAnswerActivity.
 */
class ScreenClickListener(
    val screen: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Codes 0 to 4 all trigger the host activity's back press and differ only in which
            // selection fragment class they expect.
            0 -> (screen as VisitorAccessSelectDoorsFragment).requireActivity().onBackPressed()
            1 -> (screen as VisitorAccessSelectFloorsFragment).requireActivity().onBackPressed()
            2 -> (screen as VisitorAccessSelectSiteFragment).requireActivity().onBackPressed()
            3 -> (screen as VisitorAccessSelectTimeZoneFragment).requireActivity().onBackPressed()
            4 -> (screen as VisitorAccessSelectUnitFragment).requireActivity().onBackPressed()
            5 -> {// add connection
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "new_connection_dialog_open")
                // The cast inside the argument smart-casts screen, so screen.viewModel compiles
                // without a second cast; the method reference makes the dialog's result go
                // straight to createConnection.
                val connectionDialog = LocksConnectionHelper.getConnectionDialog(
                    (screen as LocksConnectionFragment).requireContext(),
                    screen.viewModel::createConnection
                )
                connectionDialog.show()
            }
            6 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.history, "on_email_me_to_activate_clicked")
                val historyFragmentAbs = (screen as HistoryRecordsFragmentAbs)
                // The send runs in a coroutine tied to the fragment's view lifecycle, so it is
                // cancelled if the view is destroyed before it finishes.
                historyFragmentAbs.viewLifecycleOwner.lifecycleScope.launch {
                    ActivationEmailSender(historyFragmentAbs).sendActivationEmail()
                }
            }
            // Codes 7, 8 and 9 each ask a different history fragment's service for its next page,
            // so the list that grows depends on the code.
            7 -> {
                (screen as IntercomRecordsFragment).service.loadIntercomNextPage()
            }
            8 -> {
                (screen as MissedCallsRecordsFragment).service.loadMissedCallNextPage()
            }
            9 -> {
                (screen as VisitorRecordsFragment).service.loadVisitorsNextPage()
            }
            // Code 10 accepts any no-argument function as screen and simply runs it.
            10 -> {
                (screen as () -> Unit).invoke()
            }
            11 -> {
                (screen as ConnectLocksFragment).run {
                    // The lock id is logged before connectLock is called; reading
                    // adapterLazy.value creates the adapter if it does not exist yet, and the
                    // whole list is redrawn.
                    AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "connect_lock_click", mapOf("ID" to connectionId))
                    viewModel.connectLock(connectionId)
                    adapterLazy.value.notifyDataSetChanged()
                }
            }
            12 -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "option_click_connections")
                (screen as SmartLocksFragment).findNavController().navigate(R.id.action_smartLocksFragment_to_locksConnectionFragment)
            }
            13 -> {//SAVE
                (screen as SetBrabeLiaFragment).run {
                    // The lockId argument is read once here and once for the save, and each read
                    // throws if it is missing, so a missing id aborts before focus or keyboard are
                    // touched.
                    AnalyticsTracker.trackAction(AnalyticsConstant.unitLockAdmin, "master_pin_save_click", mapOf("ID" to (this.arguments?.getString("lockId") ?: throw IllegalArgumentException("Lock ID can't be empty or null"))))
                    // Focus is cleared and the keyboard hidden before the entered text is read and
                    // passed to the view model.
                    binding.etPasswordLayout.clearFocus()
                    UIUtils.hideKeyboard(requireContext())
                    viewModel.saveBrabeLia(
                        binding.etPasswordLayout.editText?.text.toString(),
                        this.arguments?.getString("lockId") ?: throw IllegalArgumentException("Lock ID can't be empty or null")
                    )
                }
            }
            // Code 14 starts the update flow with the banner's host activity as the context.
            14 -> {
                (screen as AppUpdateBanner).requireActivity().let { context ->
                    AppUpdateStartingActivity.start(context)
                }
            }
            else ->
                (screen as IntercomAnswerActivity).run {
                    // The unlock button is hidden first, then the unlock result is handed to an
                    // AnswerActivityObserver built with code 2 and this activity.
                    binding.unlockButton.hideAnimated()
                    viewModel.onUnlock { AnswerActivityObserver(2, this).invoke(it as Object?) }
                }
        }
    }
}
