/*
 * Updates the notification settings fragment from three kinds of callback, chosen by the
 * constructor index. Index 0 copies the admin and resident flags of a settings model into the two
 * switches. Index 1 drives the progress bar from a loading status. Any other index shows a string
 * as a short toast.
 */
package app.lanvelia.ui

import android.view.View
import android.widget.Toast
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.presentation.notifications.NotificationSettingFragment
import com.elleria.configs.LoadingStatus

class NotificationSettingsObserver(
    val index: Int,
    val fragment: NotificationSettingFragment
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                (arg as DrateTorModel?)?.let {
                    fragment.binding.scAdminNotification.isChecked = it.receiveAdminNotifications
                    fragment.binding.scResidentNotification.isChecked = it.receiveResidentNotifications
                }
            }

            1 -> {
                // Loading shows the progress bar. Failed shows its error message, or the generic
                // error string when there is none, and hides the bar. Every other status only
                // hides it.
                when (val status = arg as LoadingStatus) {
                    LoadingStatus.Loading -> {
                        with(fragment.binding.pbDetails) {
                            this.visibility = View.VISIBLE
                        }
                    }

                    is LoadingStatus.Failed -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            status.getOrNull()?.errMsg
                                ?: fragment.getString(R.string.error_string),
                            Toast.LENGTH_SHORT
                        ).show()
                        with(fragment.binding.pbDetails) {
                            this.visibility = View.GONE
                        }
                    }

                    else -> {
                        with(fragment.binding.pbDetails) {
                            this.visibility = View.GONE
                        }
                    }
                }
            }

            else -> {
                val response = arg as String
                Toast.makeText(fragment.requireContext(), response, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
