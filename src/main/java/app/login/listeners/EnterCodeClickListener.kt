/*
 * Click handling for the code-entry screen: kind 0 serves the resend control and any other kind
 * serves the submit button. Both paths call the fragment's view model and observe the returned
 * status with EnterCodeStateObserver, kind 1 for resend and kind 2 for submit. Each observer is
 * tied to the fragment's view lifecycle, and every click attaches a new one.
 */
package app.login.listeners

import android.view.View
import app.lanvelia.unitlock.FunctionObserver
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.login.fragments.EnterCodeFragment

// kind 0 resends the code, any other kind submits the entered code
class EnterCodeClickListener(
    val fragment: EnterCodeFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // 4 is View.INVISIBLE, so any earlier message is hidden while its space in the
                // layout is kept.
                fragment.binding.statusText.setVisibility(4)
                val resendLiveData = fragment.viewModel.resendCode()
                val owner = fragment.viewLifecycleOwner
                val observer = EnterCodeStateObserver(fragment, 1)
                resendLiveData.observe(owner, FunctionObserver(observer))
            }
            else -> {
                AnalyticsTracker.trackAction(AnalyticsConstant.signup, "clicked_enter_code_submit_button")
                // Submit is disabled before posting. EnterCodeStateObserver kind 0 sets it again
                // from the input text.
                fragment.binding.codeSubmitButton.setEnabled(false)
                val code = fragment.binding.inputEditText.getText().toString()
                val postLiveData = fragment.viewModel.postCode(code)
                val owner = fragment.viewLifecycleOwner
                val observer = EnterCodeStateObserver(fragment, 2)
                postLiveData.observe(owner, FunctionObserver(observer))
            }
        }
    }
}
