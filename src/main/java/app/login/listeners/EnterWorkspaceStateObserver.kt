/*
 * Observes two streams for the enter-workspace screen, chosen by mode. Mode 0 receives the typed
 * text and enables submit when the text is non-blank after trimming. Other modes receive a
 * LoadingStatus. Loading shows the spinner, disables submit and blocks typing. Loaded and Failed
 * restore typing and hide the spinner. Failed also tints the input red, shows the error text and
 * re-enables submit.
 */
package app.login.listeners

import android.text.method.KeyListener
import android.view.View
import android.widget.updateRightDrawableTint
import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.login.fragments.EnterWorkspaceFragment
import com.elleria.configs.LoadingStatus

class EnterWorkspaceStateObserver(val fragment: EnterWorkspaceFragment, val mode: Int): (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when(mode){
            0 -> {
                val email = (t as String)
                // For example, "   " keeps submit disabled, while " acme " enables it.
                fragment.binding.submitButton.isEnabled = email.trim().isNotEmpty()
            }
            else -> {
                val status = t as LoadingStatus
                when (status) {
                    LoadingStatus.Loading -> {
                        fragment.binding.loginLoadingIndicator.visibility = View.VISIBLE
                        // Park the key listener in the tag so input is blocked until loading ends
                        fragment.binding.inputEditText.run {
                            tag = keyListener
                            keyListener = null
                        }
                        fragment.binding.submitButton.isEnabled = false
                    }
                    LoadingStatus.Loaded -> {
                        fragment.binding.inputEditText.run {
                            // Restoring relies on Loading having stored the listener in the tag
                            // first; any other tag value makes the cast yield null, and typing
                            // stays blocked.
                            keyListener = tag as? KeyListener
                        }
                        // Loaded leaves submit in the disabled state that Loading set.
                        fragment.binding.loginLoadingIndicator.visibility = View.GONE
                    }
                    is LoadingStatus.Failed -> {


                        fragment.binding.inputEditText.run {
                            keyListener = tag as? KeyListener
                            val errorColor = ContextCompat.getColor(context, R.color.red_error)
                            updateRightDrawableTint(errorColor)
                            setTextColor(errorColor)
                            background = ContextCompat.getDrawable(context, R.drawable.bg_solid_error)
                        }
                        fragment.binding.loginLoadingIndicator.visibility = View.GONE

                        fragment.binding.statusText.run {
                            // With no error attached, the text is set to null, which TextView
                            // shows as empty.
                            text = status.getOrNull()?.errMsg
                            visibility = View.VISIBLE
                        }


                        // Only failure re-enables submit here, so the user can edit the input and
                        // retry.
                        fragment.binding.submitButton.isEnabled = true

                    }
                    else -> {}
                }
            }
        }
    }
}
