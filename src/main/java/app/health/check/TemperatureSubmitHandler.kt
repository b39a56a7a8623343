/*
 * Reacts to the stages of a temperature submission by updating the view model's live data. Every
 * update is posted, so these handlers can run off the main thread.
 */
package app.health.check

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.HealthEmergencyContactsResponseDTO
import com.elleria.app.health.HealthTemperatureCheckFragmentViewModel
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import java.util.Date

// kind 0 handles the submit result, 1 the subscription start, 2 the skip checkbox, any other the emergency contacts
class TemperatureSubmitHandler(
        private val model: HealthTemperatureCheckFragmentViewModel,
        private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val isSuccess = t as Boolean
                // Loading ends first, whatever the result is.
                model.loadingStatus.postValue(LoadingStatus.Loaded)
                AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_TEMPERATURE_SUBMITTED)
                if (isSuccess) {
                    // A pass stores the current time in milliseconds as the last check time.
                    model.prefs.lastTimeHealthCheck = Date().time
                    model.result.postValue(HealthTemperatureCheckFragmentViewModel.Result(true, null))
                } else {
                    // A failure loads the first page of up to 20 emergency contacts and posts them
                    // with a failed result; the subscription is handed to the model to dispose.
                    model.addDisposable(
                            model.service.getEmergencyContacts(1, 20)
                                    .doOnSuccess { model.result.postValue(HealthTemperatureCheckFragmentViewModel.Result(false, it.data)) }
                                    .subscribeDefault()
                    )
                }
            }
            1 -> model.loadingStatus.postValue(LoadingStatus.Loading)
            // Inverted: the skip checkbox shows only when the value is false.
            2 -> model.showSkipCheckbox.postValue(!(t as Boolean))
            else -> model.result.postValue(HealthTemperatureCheckFragmentViewModel.Result(false,
                    (t as HealthEmergencyContactsResponseDTO).data))
        }
    }
}
