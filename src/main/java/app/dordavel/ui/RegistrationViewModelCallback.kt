/*
 * Applies remote config values to the view model, with the mode choosing the target. Mode 0 sets
 * the face-angle accuracy and mode 1 picks the camera factory, and each of these records an
 * analytics event. Mode 2 writes `primarySetting`, and every other mode writes `secondarySetting`.
 */
package app.dordavel.ui

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import com.elleria.app.ui.ml.dordavel.camera1.DordaVelFactory
import com.elleria.app.ui.ml.dordavel.camerax.DordaVelCameraXFactory

// Applies remote config values to the view model, selected by mode
class RegistrationViewModelCallback(
    private val viewModel: MLKitDordaVelActivityViewModel,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) = when (mode) {
        0 -> (value as Int).let {
            viewModel.run {
                // The analytics map reads the property back after assignment, so the event records
                // the value as the view model stores it.
                faceAngleAccuracy = it
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.faceScan,
                    "on_firebase_ml_remote_config",
                    mapOf("face_angle_accuracy" to faceAngleAccuracy)
                )
            }
        }
        1 -> (value as Boolean).run {
            // A true value selects the CameraX factory and a false value selects the camera1
            // DordaVelFactory. The event logs the raw flag.
            viewModel.registrationFactory.value = if (this) DordaVelCameraXFactory() else DordaVelFactory()
            AnalyticsTracker.trackAction(
                AnalyticsConstant.faceScan,
                "on_firebase_ml_remote_config",
                mapOf("is_enabled" to this)
            )
        }
        2 -> (value as Int).let {
            viewModel.primarySetting.set(it)
        }
        else -> (value as Int).let {
            viewModel.secondarySetting.set(it)
        }
    }
}
