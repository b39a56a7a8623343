/*
 * Requests an activation email and shows the returned message as a short toast. If the message is
 * null or empty, the generic network error string is shown instead.
 */
package overview

import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.overview.OverviewActivity

internal suspend fun OverviewActivity.sendActivationEmail() {
    // Send activation email
    val message = profileService.sendMeActivationEmail()
    Toast.makeText(this, message.orEmpty().ifEmpty { getString(R.string.network_error_generic) }, Toast.LENGTH_SHORT).show()
}
