/*
 * Turns the outcome of an earlier step into the next step of the temperature check. For kind 0 it
 * takes an optional number, builds the answers payload from the service's answers and the
 * temperature, and returns a Single that sends it and yields whether the check passed. The request
 * only runs once the caller subscribes to that Single. For other kinds it takes an error, maps it
 * to a message and posts a failed loading status that carries a retry action.
 */
package app.health.check

import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.HealthCheckAnswerDTO
import com.elleria.app.api.HealthCheckAnswersDTO
import com.elleria.app.health.HealthService
import com.elleria.app.health.HealthTemperatureCheckFragmentViewModel
import com.elleria.configs.LoadingStatus
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

// kind 0 sends the health check answers, any other reports a failed temperature submission
class HealthCheckSubmitter(
        private val target: Any,
        private val temperature: Float,
        private val kind: Int
) : (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        return when (kind) {
            0 -> {
                val optional = t as Optional<*>
                val service = target as HealthService
                // With no number the check counts as failed and no request is made.
                if (optional.isPresent()) {
                    val dto = HealthCheckAnswersDTO(
                            "COVID19",
                            service.answers.map {
                                // Each answer entry becomes a DTO of its key and its value as
                                // text.
                                HealthCheckAnswerDTO(
                                        it.key,
                                        it.value.toString()
                                )
                            }.toList(),
                            (optional.get() as Number).toLong(),
                            temperature
                    )
                    // Tracked as soon as invoke runs, before the request is subscribed or sent.
                    AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_SEND_HEALCH_CHECK)

                    // The request runs on the io scheduler. The check passed when the backend granted
                    // it. A failed send also triggers the HR notification, and the error still
                    // reaches the subscriber.
                    service.api.sendHealthCheck(dto)
                            .subscribeOn(Schedulers.io())
                            .map { it.data.isSuccess() }
                            .doOnSuccess {
                                AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_HEALCH_CHECK_RESULT,
                                        mapOf(AnalyticsConstant.IS_SUCCESS to it))
                            }
                            .doOnError { service.sendHrNotification() }
                } else {
                    Single.just(false)
                }
            }
            else -> {
                val error = t as Throwable
                val model = target as HealthTemperatureCheckFragmentViewModel
                val message = model.errorMapper.mapError(error)
                AnalyticsTracker.trackErrorAction(AnalyticsConstant.health, AnalyticsConstant.A_TEMPERATURE_SUBMITTED, message)
                model.loadingStatus.postValue(LoadingStatus.Failed(message, TemperatureRetryAction(model, temperature)))
                // Returns Unit because this branch only reports; the failure reaches the screen
                // through loadingStatus.
                Unit
            }
        }
    }
}
