package com.elleria.app.health

import app.health.check.HealthCheckSubmitter
import app.health.check.HealthServiceCallback
import app.health.check.PagedHealthFetcher
import com.elleria.app.api.HealthAccessResponseDTO
import com.elleria.app.api.HealthApi
import com.elleria.app.api.HealthCheckHistoryResponseDTO
import com.elleria.app.api.HealthCheckQuestionDTO
import com.elleria.app.api.HealthCheckSettingsResponseDTO
import com.elleria.app.api.HealthEmergencyContactsResponseDTO
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.http.ErrorMapper
import com.elleria.http.IAccessTokenRepository
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The workplace health check of the current workspace: its settings (which also arm the
 * reminder), questions, the answers given in this check, the check itself, its history, the
 * emergency contacts and the user's access schedules. Calls that need the workspace take the
 * current one from prefs.
 */
@Suppress("UNCHECKED_CAST")
class HealthService(
    val api: HealthApi,
    val errorMapper: ErrorMapper,
    val prefs: IPrefs,
    val tokenStore: IAccessTokenRepository,
    val healthReminder: HealthReminder
) {
    /**
     * The answers of the questionnaire in progress: question id to the chosen value.
     */
    val answers = HashMap<String, Int>()

    /**
     * Questions already loaded in this check, by question id.
     */
    val cache = HashMap<String, HealthCheckQuestionDTO>()

    private val currentWorkspace: Single<Optional<Long>>
        get() = prefs.observeCurrentWorkspace.firstOrError()

    /**
     * Loads the workspace's health check settings into prefs and arms or cancels the reminder.
     */
    fun refreshSettings(): Completable =
        currentWorkspace
            .flatMap { HealthServiceCallback(this, 0).invoke(it) as Single<HealthCheckSettingsResponseDTO> }
            .doOnSuccess { HealthServiceCallback(this, 1).invoke(it) }
            .doOnError { HealthServiceCallback(this, 2).invoke(it) }
            .ignoreElement()

    fun questions(): Single<List<HealthCheckQuestionDTO>> =
        api.getQuestions().map { response ->
            cache.clear()
            response.data.associateByTo(cache) { it.question_id }
            response.data
        }

    /**
     * Sends the answers with the temperature (°F); true when the check passed.
     */
    fun sendTemperature(temperature: Float): Single<Boolean> =
        currentWorkspace.flatMap { HealthCheckSubmitter(this, temperature, 0).invoke(it) as Single<Boolean> }

    /**
     * A check that could not be sent: the user is told to reach HR (the contacts dialog).
     */
    fun sendHrNotification() {
        AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_SHOW_HEALTH_CHECK_CONTACT_HR_DIALOG)
    }

    fun getEmergencyContacts(pageIndex: Int, pageSize: Int): Single<HealthEmergencyContactsResponseDTO> =
        currentWorkspace.flatMap {
            PagedHealthFetcher(pageIndex, pageSize, 1, this).invoke(it as Optional<Int>) as Single<HealthEmergencyContactsResponseDTO>
        }

    fun activityFeed(pageIndex: Int, pageSize: Int): Observable<HealthCheckHistoryResponseDTO> =
        currentWorkspace.flatMapObservable {
            PagedHealthFetcher(pageIndex, pageSize, 0, this).invoke(it as Optional<Int>) as Observable<HealthCheckHistoryResponseDTO>
        }

    fun schedules(pageIndex: Int, pageSize: Int): Single<HealthAccessResponseDTO> =
        api.getSchedulers(pageSize, pageIndex)
}
