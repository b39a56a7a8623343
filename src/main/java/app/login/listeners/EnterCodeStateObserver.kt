/*
 * Maps observed values onto the code-entry screen's views, with kind choosing the stream an
 * instance serves: input changes, the resend request or the code post. The two request kinds
 * toggle the loading indicator and the buttons and hand failures to the fragment's showError. Kind
 * 1 and kind 2 are attached by EnterCodeClickListener and EditorActionHandler.
 */
package app.login.listeners

import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.login.fragments.EnterCodeFragment
import com.elleria.configs.LoadingStatus

// kind 0 reacts to code input changes, kind 1 to resending the code, any other kind to posting it
class EnterCodeStateObserver(
    val fragment: EnterCodeFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The observed value is ignored. The button follows the field's current text and
                // is enabled for any non-empty text, spaces included.
                fragment.binding.codeSubmitButton.setEnabled(fragment.binding.inputEditText.getText().toString().length > 0)
            }
            1 -> {
                val status = value as LoadingStatus
                if (status == LoadingStatus.Loading) {
                    // Loading disables both resend and submit. On Loaded only resend is enabled
                    // again, and submit stays disabled until kind 0 runs.
                    fragment.binding.resendCode.setEnabled(false)
                    fragment.binding.loginLoadingIndicator.setVisibility(0)
                    fragment.binding.codeSubmitButton.setEnabled(false)
                } else if (status == LoadingStatus.Loaded) {
                    fragment.binding.loginLoadingIndicator.setVisibility(8)
                    fragment.binding.resendCode.setEnabled(true)
                    val statusText = fragment.binding.statusText
                    statusText.setVisibility(0)
                    // The success text is shown in the primary_2 colour, and visibility 0 is
                    // View.VISIBLE.
                    statusText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.primary_2))
                    statusText.setText(fragment.getString(R.string.resend_code_success_text))
                } else if (status is LoadingStatus.Failed) {
                    fragment.binding.resendCode.setEnabled(true)
                    fragment.showError(status)
                }
            }
            else -> {
                // For the post, Loaded only hides the indicator and leaves submit disabled.
                // Statuses matching none of the three branches change nothing.
                val status = value as LoadingStatus
                if (status == LoadingStatus.Loading) {
                    fragment.binding.loginLoadingIndicator.setVisibility(0)
                    fragment.binding.codeSubmitButton.setEnabled(false)
                } else if (status == LoadingStatus.Loaded) {
                    fragment.binding.loginLoadingIndicator.setVisibility(8)
                } else if (status is LoadingStatus.Failed) {
                    fragment.showError(status)
                }
            }
        }
    }
}
