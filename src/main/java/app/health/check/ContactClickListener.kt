/*
 * Handles a click on a contact row by opening either the phone dialer with the row's phone number
 * or an e-mail composer addressed to the row's e-mail, depending on the mode given at
 * construction. The number and address are read from the bound views at click time, so the
 * listener acts on whatever the row currently shows. When the launch helper reports failure, a
 * short toast says that the action is unavailable.
 */
package app.health.check

import android.content.IntentCompat
import android.content.toast
import android.view.View
import com.elleria.app.R
import com.elleria.app.databinding.ItemContactPersonBinding
import com.elleria.app.health.HealthContactsFragment
import text.StringConcat

// Mode 0 dials the contact's phone, any other mode opens an e-mail to the contact.
class ContactClickListener(
    private val fragment: HealthContactsFragment,
    private val binding: ItemContactPersonBinding,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val activity = fragment.requireActivity()
                if (!IntentCompat.startPhoneDialApp(activity, binding.phone.text.toString())) {
                    val context = fragment.requireContext()
                    val message = fragment.requireContext().resources.getString(R.string.dial_not_available)
                    context.toast(message)
                }
            }

            else -> {
                val activity = fragment.requireActivity()
                // The subject is the app name and the health check label joined by a single space.
                if (!IntentCompat.startSendEmailApp(
                        activity,
                        binding.email.text.toString(),
                        StringConcat.concat(
                            fragment.getString(R.string.app_name),
                            " ",
                            fragment.getString(R.string.health_check)
                        )
                    )
                ) {
                    val context = fragment.requireContext()
                    val message = fragment.requireContext().resources.getString(R.string.email_not_available)
                    context.toast(message)
                }
            }
        }
    }
}
