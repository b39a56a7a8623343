/*
 * Passes the outcome of loading the health check questions into the view model's live data: the
 * loaded questions, a load error, or the start of loading. Because every path uses postValue,
 * these steps may run on any thread, and observers receive the values later on the main thread.
 */
package app.health.check

import app.callbacks5.DispatchingFunction
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.api.HealthCheckQuestionDTO
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.health.HealthQuestionsFragmentViewModel
import com.elleria.configs.LoadingStatus

// Mode 0 handles loaded questions, mode 1 a load error, any other mode the start of loading.
class HealthQuestionsViewModelCallback(
    private val model: HealthQuestionsFragmentViewModel,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val data = p1 as List<HealthCheckQuestionDTO>
                // The analytics event records how many questions arrived; for example, a list of 5
                // is sent as number 5.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALTH_CHECK_QUESTIONS,
                    mapOf("number" to data.size)
                )

                model.loadingStatusLiveData.postValue(LoadingStatus.Loaded)
                model.questionsLiveData.postValue(data)
            }
            1 -> {
                val error = p1 as Throwable
                // The mapped error is both reported to analytics and carried in the failed status,
                // paired with a function built from the model.
                val mappedError = model.errorMapper.mapError(error)

                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.health,
                    AnalyticsConstant.A_LOAD_HEALTH_CHECK_QUESTIONS,
                    mappedError
                )

                model.loadingStatusLiveData.postValue(
                    LoadingStatus.Failed(mappedError, DispatchingFunction(model, 14) as () -> Unit)
                )
            }
            else -> {
                model.loadingStatusLiveData.postValue(LoadingStatus.Loading)
            }
        }
    }

}
