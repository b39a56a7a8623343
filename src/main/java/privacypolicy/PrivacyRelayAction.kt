/*
 * Turns an incoming Unit (mode 0) into a request for the next screen, and a DialogInterface
 * callback (any other mode) into a request to close the current screen, both sent through the view
 * model's relays.
 */
package privacypolicy

import android.content.DialogInterface
import com.elleria.app.ui.privacy.PrivacyPolicyViewModel

class PrivacyRelayAction(
    val model: PrivacyPolicyViewModel,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                p1 as Unit
                model.showNextScreenRelay.accept(Unit)
            }
            else -> {
                p1 as DialogInterface
                model.finishSelfRelay.accept(Unit)
            }
        }
}
