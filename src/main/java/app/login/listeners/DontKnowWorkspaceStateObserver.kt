/*
 * Drives the workspace-lookup screen from observed values: each instance serves one fragment and,
 * by its kind, either enables submit only for a valid typed email or mirrors a LoadingStatus onto
 * the loading indicator, input field, submit button and status text. The Loading branch and the
 * two finishing branches share state through the input field's tag, which holds the field's key
 * listener between them. Loading must arrive before LoadedData or Failed for typing to come back.
 */
package app.login.listeners

import android.text.method.KeyListener
import android.widget.updateRightDrawableTint
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import alerts.DialogActionListener
import com.elleria.app.R
import com.elleria.app.login.fragments.DontKnowWorkspaceFragment
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.ValidateUtil

// kind 0 reacts to email input changes, any other kind to the request's loading status
class DontKnowWorkspaceStateObserver(
    val fragment: DontKnowWorkspaceFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a kind 0 instance receives null or a non-String value. A
                // valid email enables submit and any other text disables it.
                val email = value as String
                fragment.binding.submitButton.setEnabled(ValidateUtil.isValidEmail(email))
            }
            else -> {
                // Statuses that match none of the three branches below leave the screen unchanged.
                val status = value as LoadingStatus
                if (status == LoadingStatus.Loading) {
                    // 0 is View.VISIBLE. The key listener is removed so the field takes no typing,
                    // and submit stays disabled until a finishing status arrives.
                    fragment.binding.loginLoadingIndicator.setVisibility(0)
                    val editText = fragment.binding.inputEditText
                    // park the key listener in the tag so the field is read-only while loading
                    editText.setTag(editText.getKeyListener())
                    editText.setKeyListener(null)
                    fragment.binding.submitButton.setEnabled(false)
                } else if (status is LoadingStatus.LoadedData<*>) {
                    // The unchecked cast assumes the loaded payload is a String, which becomes the
                    // dialog message.
                    val loadedData = status as LoadingStatus.LoadedData<String>
                    val editText = fragment.binding.inputEditText
                    val tag = editText.getTag()
                    // Restores the listener parked by the Loading branch. If the tag holds no
                    // KeyListener, for example because Loading never arrived, null is set and the
                    // field becomes read-only.
                    editText.setKeyListener(if (tag is KeyListener) tag else null)
                    // 8 is View.GONE.
                    fragment.binding.loginLoadingIndicator.setVisibility(8)
                    fragment.binding.submitButton.setEnabled(true)
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(loadedData.data)
                        .setPositiveButton(R.string.ok_button_text, DialogActionListener(fragment, 3))
                        .show()
                } else if (status is LoadingStatus.Failed) {
                    val editText = fragment.binding.inputEditText
                    val tag = editText.getTag()
                    editText.setKeyListener(if (tag is KeyListener) tag else null)
                    // One error colour tints both the right drawable and the text, and the
                    // background switches to the error drawable.
                    val color = ContextCompat.getColor(editText.getContext(), R.color.red_error)
                    editText.updateRightDrawableTint(color)
                    editText.setTextColor(color)
                    editText.setBackground(ContextCompat.getDrawable(editText.getContext(), R.drawable.bg_solid_error))
                    fragment.binding.loginLoadingIndicator.setVisibility(8)
                    val statusText = fragment.binding.statusText
                    // If the failure carries no error object or no errMsg, null is passed and the
                    // status text shows empty.
                    statusText.setText(status.getOrNull()?.errMsg)
                    statusText.setVisibility(0)
                    fragment.binding.submitButton.setEnabled(true)
                }
            }
        }
    }
}
