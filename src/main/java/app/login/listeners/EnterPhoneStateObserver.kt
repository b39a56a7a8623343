/*
 * Observes two streams for the enter-phone screen, chosen by mode. Mode 0 enables the send-code
 * button only when the typed number has exactly 10 characters. Other modes map a LoadingStatus
 * onto the spinner and the button, and toast a failure's error message when it is non-empty.
 */
package app.login.listeners

import android.view.View
import com.elleria.app.login.fragments.EnterPhoneFragment
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.extension.isTrue

class EnterPhoneStateObserver(val fragment: EnterPhoneFragment, val mode: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(mode){
            0 -> {
                val phone = value as String
                // Length counts every character, so "555 123 45", which includes two spaces, also
                // counts as 10.
                fragment.binding.sendVerificationCode.isEnabled = phone.length == 10
            }
            else -> {
                val status = value as LoadingStatus
                // Only a Failed status can yield an error; every other status leaves errMsg null.
                val error = (status as? LoadingStatus.Failed)?.getOrNull()
                val errMsg = error?.errMsg
                fragment.binding.apply {
                    loadingIndicator.visibility = if (status is LoadingStatus.Loading) View.VISIBLE else View.GONE
                    sendVerificationCode.isEnabled = !(status is LoadingStatus.Loading)
                }

                if (errMsg?.let { it.length > 0 }.isTrue()) {
                    UIUtils.toast(fragment, errMsg ?: "")
                }
            }
        }
    }
}
