/*
 * Handles a tap on a contact row: type 0 dials the row's phone number and any other type opens an
 * email to the row's address, with the app name and the health check label as its subject. If no
 * app can take the request, a toast says so.
 */
package app.health.check

import android.app.Activity
import android.content.IntentCompat
import android.content.toast
import android.view.View
import com.elleria.app.R
import com.elleria.app.databinding.ItemContactPersonBinding

class ContactActionClickListener(
        private val activity: Activity,
        private val binding: ItemContactPersonBinding,
        private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Each helper returns false when it could not start an app, and only then is the toast
            // shown.
            0 -> if (!IntentCompat.startPhoneDialApp(activity, binding.phone.getText().toString())) {
                activity.toast(activity.getResources().getString(R.string.dial_not_available))
            }
            else -> if (!IntentCompat.startSendEmailApp(activity, binding.email.getText().toString(), activity.getString(R.string.app_name) + " " + activity.getString(R.string.health_check))) {
                binding.getRoot().context.toast(binding.getRoot().context.getResources().getString(R.string.email_not_available))
            }
        }
    }
}
