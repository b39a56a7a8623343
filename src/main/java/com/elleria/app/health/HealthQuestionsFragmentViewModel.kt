package com.elleria.app.health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.health.check.HealthQuestionsViewModelCallback
import com.common.mvvm.BaseMvvmFragmentViewModel
import com.elleria.app.api.HealthCheckQuestionDTO
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import javax.inject.Inject

/**
 * The questionnaire of the health check: loads the questions and keeps the answers in the
 * service for the temperature step that sends them.
 */
class HealthQuestionsFragmentViewModel : BaseMvvmFragmentViewModel() {

    @Inject
    lateinit var service: HealthService

    @Inject
    lateinit var errorMapper: ErrorMapper

    internal val questionsLiveData = MutableLiveData<List<HealthCheckQuestionDTO>>()
    val questions: MutableLiveData<List<HealthCheckQuestionDTO>> get() = questionsLiveData

    internal val loadingStatusLiveData = MutableLiveData<LoadingStatus>()
    val loadingStatus: MutableLiveData<LoadingStatus> get() = loadingStatusLiveData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as HealthActivity).injector.inject(this)
        fetchQuestions()
    }

    fun fetchQuestions() {
        addDisposable(
            service.questions()
                .doOnSubscribe { HealthQuestionsViewModelCallback(this, 2).invoke(it) }
                .subscribe(
                    { HealthQuestionsViewModelCallback(this, 0).invoke(it) },
                    { HealthQuestionsViewModelCallback(this, 1).invoke(it) }
                )
        )
    }

    /**
     * Keeps the answers (question id to value) for the check, then goes on.
     */
    fun onNext(answers: Map<String, Int>, onAnswered: () -> Any?) {
        service.answers.clear()
        service.answers.putAll(answers)
        onAnswered.invoke()
    }
}
