/*
 * Observes two streams for the phone-code screen, chosen by mode. Mode 0 receives the typed code
 * as a String and enables login only for lengths 4 to 8. Other modes receive a LoadingStatus, show
 * the spinner and disable login while loading, and toast a failure's non-empty error message.
 */
package app.login.listeners

import android.view.View
import com.elleria.app.login.fragments.EnterPhoneCodeFragment
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils
import com.elleria.utils.uiutils.extension.isTrue

class EnterPhoneCodeStateObserver(val fragment: EnterPhoneCodeFragment, val mode: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(mode){
            0 -> {
                // The cast throws ClassCastException if the stream delivers anything other than a
                // String.
                val phone = value as String
                // For example, "123" leaves login disabled and "1234" enables it; a ninth
                // character disables it again.
                fragment.binding.loginWithPhone.isEnabled = phone.length in 4..8
            }
            else -> {
                val status = value as LoadingStatus
                // For any status other than Failed, the safe cast yields null, so error and errMsg
                // stay null.
                val error = (status as? LoadingStatus.Failed)?.getOrNull()
                val errMsg = error?.errMsg
                fragment.binding.apply {
                    loadingIndicator.visibility = if (status is LoadingStatus.Loading) View.VISIBLE else View.GONE
                    loginWithPhone.isEnabled = !(status is LoadingStatus.Loading)
                }

                if (errMsg?.let { it.length > 0 }.isTrue()) {
                    UIUtils.toast(fragment, errMsg ?: "")
                }
            }
        }
    }
}
