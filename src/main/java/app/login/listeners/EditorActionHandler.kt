/*
 * Handles the keyboard action key for several login screens and an article search, one screen per
 * kind, casting target to that screen's type. Each screen branch acts only on IME_ACTION_DONE with
 * acceptable input. The returned Boolean tells Android whether the action was consumed, and false
 * leaves the default handling in place. Code submission observes its request with
 * EnterCodeStateObserver kind 2, the same observer EnterCodeClickListener attaches for its submit
 * button.
 */
package app.login.listeners

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.util.PatternsCompat
import app.lanvelia.unitlock.FunctionObserver
import com.elleria.app.login.fragments.DontKnowWorkspaceFragment
import com.elleria.app.login.fragments.EnterCodeFragment
import com.elleria.app.login.fragments.EnterEmailFragment
import com.elleria.app.login.fragments.EnterPhoneFragment
import com.elleria.app.login.fragments.EnterWorkspaceFragment
import com.elleria.utils.uiutils.ValidateUtil
import com.elleria.utils.uiutils.extension.isTrue
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding

// kind selects the screen whose "done" action is handled; any other kind goes to the article search
class EditorActionHandler(
    val target: Any,
    val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                // The email check runs on the untrimmed text, but the trimmed text is sent. The
                // target is cast only after the check passes, so a wrongly typed target throws
                // only on a valid DONE action.
                if (actionId == EditorInfo.IME_ACTION_DONE && ValidateUtil.isValidEmail(view.getText().toString())) {
                    val fragment = target as DontKnowWorkspaceFragment
                    fragment.binding.submitButton.setEnabled(false)
                    fragment.sendWorkspaceListByEmail(view.getText().toString().trim())
                    true
                } else {
                    false
                }
            }
            1 -> {
                val fragment = target as EnterCodeFragment
                // The emptiness check reads the fragment's input field, while postCode receives
                // the text of the view that fired the action.
                if (actionId == EditorInfo.IME_ACTION_DONE && fragment.binding.inputEditText.getText().toString().length > 0) {
                    fragment.binding.codeSubmitButton.setEnabled(false)
                    val codeLiveData = fragment.viewModel.postCode(view.getText().toString())
                    val owner = fragment.viewLifecycleOwner
                    val observer = EnterCodeStateObserver(fragment, 2)
                    // Each accepted action attaches a new observer. Each observer is tied to the
                    // fragment's view lifecycle, so it is removed when that view is destroyed.
                    codeLiveData.observe(owner, FunctionObserver(observer))
                    true
                } else {
                    false
                }
            }
            2 -> {
                // The trimmed text is checked for blankness and email format, and requestCode
                // receives the trimmed text.
                if (actionId == EditorInfo.IME_ACTION_DONE && view.getText().toString().trim().isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(view.getText().toString().trim()).matches()) {
                    (target as EnterEmailFragment).requestCode(view.getText().toString().trim())
                    true
                } else {
                    false
                }
            }
            3 -> {
                // Requires exactly 10 characters, so a 9- or 11-character entry returns false.
                // Sending goes through the send button's own click handling, and that button is
                // clicked only while it is enabled.
                if (actionId == EditorInfo.IME_ACTION_DONE && view.getText() != null && view.getText().length == 10) {
                    val fragment = target as EnterPhoneFragment
                    if (fragment.binding.sendVerificationCode.isEnabled().isTrue()) {
                        fragment.binding.sendVerificationCode.performClick()
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            4 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE && view.getText().toString().trim().length > 0) {
                    val fragment = target as EnterWorkspaceFragment
                    // With the button already disabled, nothing is sent and the action is not
                    // consumed. Otherwise the button is disabled first and submitWorkspace gets
                    // the trimmed text, so "  team1 " becomes "team1".
                    if (fragment.binding.submitButton.isEnabled()) {
                        fragment.binding.submitButton.setEnabled(false)
                        fragment.submitWorkspace(view.getText().toString().trim())
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            // The Intercom article search's own action listener, private in the served SDK (14.0.0),
            // which only reads the search bar and consumes the action.
            else -> {
                // The cast only checks the target's type. This branch consumes every action,
                // whatever actionId is.
                target as IntercomActivityArticleSearchBinding
                true
            }
        }
    }
}
