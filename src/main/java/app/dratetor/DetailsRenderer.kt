/*
 * Renders one of four observed values of the lock details screen into the fragment's binding, with
 * `branch` fixed for each observer instance. Branch 0 switches between the details card and the
 * empty placeholder, 1 drives the progress bar and failure toasts, 2 shows the unlock success
 * toast, and any other number fills the detail fields from a model. Each instance must observe the
 * value whose type its branch casts to, because a mismatched value fails the cast.
 */
package app.dratetor

import android.view.View
import android.widget.Toast
import app.visitors.VisitorsMappingFunction
import com.elleria.app.R
import com.elleria.app.lanvelia.data.model.DrateTorModel
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragment
import com.elleria.configs.LoadingStatus

// Observer for the lock details screen; `branch` selects which observed value is rendered.
internal class DetailsRenderer(
    private val fragment: SmartDrateTorFragment,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // True means no details are available, so the card and unlock button are hidden
                // and the placeholder is shown.
                val noDetails = value as Boolean
                fragment.binding.cvDetails.visibility = if (noDetails) View.GONE else View.VISIBLE
                fragment.binding.emptyPlaceholder.visibility =
                    if (noDetails) View.VISIBLE else View.GONE
                fragment.binding.btnUnlock.visibility =
                    if (noDetails) View.GONE else View.VISIBLE
                // The button is disabled as well as hidden, so unlock cannot be triggered without
                // details.
                fragment.binding.btnUnlock.isEnabled = !noDetails
            }

            1 -> {
                val status = value as LoadingStatus
                // Loading shows the progress bar; Failed and every other status hide it.
                when (status) {
                    LoadingStatus.Loading -> {
                        fragment.binding.pbDetails.visibility = View.VISIBLE
                    }

                    is LoadingStatus.Failed -> {
                        // The toast text is the failure's errMsg, or the generic error string when
                        // getOrNull() or errMsg is null.
                        Toast.makeText(
                            fragment.requireContext(),
                            status.getOrNull()?.errMsg ?: fragment.getString(R.string.error_string),
                            Toast.LENGTH_SHORT,
                        ).show()
                        fragment.binding.pbDetails.visibility = View.GONE
                    }

                    else -> fragment.binding.pbDetails.visibility = View.GONE
                }
            }

            2 -> {
                val hasUnlocked = value as Boolean
                // Only true shows the toast; a false value leaves the screen unchanged.
                if (hasUnlocked) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.august_lock_unlock_success),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            else -> {
                // A null model skips the whole block, so every field keeps its previous text.
                val details = value as DrateTorModel?
                details?.apply {
                    fragment.binding.tvLockIdValue.text = deviceId
                    fragment.binding.tvLockNameValue.text = lockName
                    fragment.binding.tvLockTypeValue.text = this.type
                    fragment.binding.tvLockModelValue.text = model
                    fragment.binding.tvLockStatusValue.text = lockStatus
                    fragment.binding.tvLockHubIdValue.text = hubId
                    fragment.binding.tvHubStatusValue.text = hubStatus

                    // ifEmpty swaps in the prompt string only for an empty site or unit.
                    fragment.binding.tvSiteValue.text =
                        site.ifEmpty { fragment.getString(R.string.august_lock_site_selection) }

                    fragment.binding.tvUnitValue.text =
                        unit.ifEmpty { fragment.getString(R.string.august_change_unit_title) }

                    val userCount = users?.size ?: 0

                    // Two or more users collapse to the first name plus a count, so three users
                    // give "<first> and 2 others". One user is shown through the mapping function,
                    // and zero or null users give "Select Users".
                    val selectedUsers = if (userCount >= 2) {
                        val firstUserName = users?.firstOrNull()?.name ?: ""
                        "$firstUserName and ${userCount - 1} others"
                    } else {
                        val allUserNames = users?.joinToString { VisitorsMappingFunction(29).invoke(it) as CharSequence }
                        if (allUserNames.isNullOrEmpty()) "Select Users" else allUserNames
                    }

                    fragment.binding.tvUsersValue.text = selectedUsers

                    fragment.binding.tvAddressValue.text = address
                    fragment.binding.tvBatteryValue.text = battery
                    fragment.binding.tvBrabeLiaValue.text = masterCode
                }
            }
        }
    }
}
