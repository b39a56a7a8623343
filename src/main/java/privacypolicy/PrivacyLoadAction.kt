/*
 * Loads the three policy documents into the view model and the screen, handles load failures, and
 * starts a load only when a network is available. The mode picks the job: 0 handles the loaded
 * map, 1 handles an error, and any other value starts the load. Results and failures are reported
 * through the model's stateRelay, and the error dialog's buttons lead either to logout or to
 * closing the screen through finishSelfRelay.
 */
package privacypolicy

import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.PrivacyPolicyResponseDTO
import com.elleria.app.databinding.PrivacyPolicyLayoutBinding
import com.elleria.app.ui.privacy.PrivacyPolicyViewModel
import com.elleria.app.utils.NetworkUtils
import com.elleria.appcomponent.PolicyType
import com.elleria.utils.uiutils.UIUtils
import java.io.IOException

class PrivacyLoadAction(
    val model: PrivacyPolicyViewModel,
    val binding: PrivacyPolicyLayoutBinding,
    private val mode: Int,
) : (Any?) -> Any? {

    /**
     * This constructor fixes mode 3, which reaches the else branch, so objects built this way
     * always start a load.
     */
    constructor(binding: PrivacyPolicyLayoutBinding, model: PrivacyPolicyViewModel) : this(
        model = model,
        binding = binding,
        mode = 3
    )

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val data = p1 as Map<PolicyType, PrivacyPolicyResponseDTO.PrivacyDTO>
                // getValue throws NoSuchElementException if a key is missing, so the map must
                // contain all three policy types.
                model.biometricData = data.getValue(PolicyType.BIOMETRIC)
                model.privacyData = data.getValue(PolicyType.APP_USAGE)
                model.termsData = data.getValue(PolicyType.TERMS_OF_USE)
                // Only the biometric policy's content is loaded here; the privacy and terms data
                // are just kept on the model.
                binding.privacyPolicyContentText.loadData(
                    model.biometricData.privacy_content,
                    "text/html",
                    "UTF-8"
                )
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.policy,
                    "loaded_biometrics"
                )
                // Once the three getValue calls have succeeded, the map is not empty, so this line
                // emits true.
                model.stateRelay.accept(data.isNotEmpty())
            }

            1 -> {
                // An IOException is treated as a connectivity failure; any other error shows the
                // logout or cancel dialog instead.
                val isNetworkError = p1 is IOException
                if (isNetworkError) {
                    model.showNoInternetAlert(binding)
                } else {
                    UIUtils.showAlertWithTwoButtons(binding.root.context,
                            R.string.dialog_error_title,
                            R.string.privacy_loading_error,
                            R.string.logout,
                            {
                                AnalyticsTracker.trackAction(
                                    AnalyticsConstant.policy,
                                    "logout_due_to_api_error"
                                )
                                // Adding the logout subscription to the model's disposables ties
                                // its lifetime to them, so clearing them cancels a logout that is
                                // still running.
                                model.disposables.add(
                                    model.logoutService.logout(UIUtils.run { binding.root.context.getDeviceType() })
                                        .subscribe()
                                )
                            },
                            R.string.cancel_button_text
                        ) { model.finishSelfRelay.accept(Unit) }
                }
                // Every failure, whether network or otherwise, emits false.
                model.stateRelay.accept(false)
            }
            else -> {
                // Connectivity is checked first, so no load is tried while offline and the
                // no-internet alert is shown instead.
                if (!NetworkUtils.isNetworkAvailable(binding.root.context)) {
                    model.showNoInternetAlert(binding)
                } else {
                    model.loadPrivacyData(binding)
                }
                Unit
            }
        }
}
