/*
 * Holds the temperature check state as LiveData and sends readings to HealthService. onTemperature
 * turns typed text into isCorrect and canSubmit, and onFeelOkayCheckbox sets the skip flag. Either
 * onSubmit then converts a reading, or uses a fixed Fahrenheit value, before submitTemperature
 * makes the request. Rx subscriptions are kept through addDisposable.
 */
package com.elleria.app.health

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.common.mvvm.BaseMvvmFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.HealthEmergencyContactDTO
import app.health.check.HealthCheckSubmitter
import app.health.check.TemperatureSubmitHandler
import com.elleria.app.utils.UnitUtils
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import javax.inject.Inject

class HealthTemperatureCheckFragmentViewModel : BaseMvvmFragmentViewModel() {
	val showSkipCheckbox = MutableLiveData(false)
	val isCorrect = MutableLiveData<Boolean>()
	val canSubmit = MutableLiveData<Boolean>().apply { value = false }
	val result = MutableLiveData<Result>()
	val skipTemperatureInput = MutableLiveData<Boolean>().apply { value = false }
	val loadingStatus = MutableLiveData<LoadingStatus>(LoadingStatus.Loaded)
	
	@Inject lateinit var service: HealthService
	@Inject lateinit var errorMapper: ErrorMapper
	@Inject lateinit var prefs: IPrefs
	/**
	 * These fields are filled in onAttach, so none may be used before it runs.
	 */
	@Inject lateinit var remoteConfigHelper: IRemoteConfigHelper
	
	// Submits a fixed reading (in °F) when the temperature input is skipped
	fun onSubmit() {
		submitTemperature(97.88f)
	}
	
	fun onSubmit(temperature: Float) {
		// The input is in the locale unit the fragment shows, so it is converted here and the
		// service always receives Fahrenheit.
		submitTemperature(UnitUtils.convertToFahrenheit(temperature))
	}
	
	fun submitTemperature(temperature: Float) {
		// Loading before the request; a passed check stores its time, a failed one brings the
		// contacts to reach, an error offers a retry with the same reading.
		service.sendTemperature(temperature)
			.doOnSubscribe { TemperatureSubmitHandler(this, 1).invoke(it) }
			.subscribe(
				{ TemperatureSubmitHandler(this, 0).invoke(it) },
				{ HealthCheckSubmitter(this, temperature, 1).invoke(it) }
			)
			.let { addDisposable(it) }
	}
	
	override fun onAttach(context: Context) {
		(context as HealthActivity).injector.inject(this)
		remoteConfigHelper.observeHealthCheckHideTemperatureBypassSwitch()
			.distinctUntilChanged()
			.doOnNext { showSkipCheckbox.value = !it }
			.subscribeDefault()
			.let(::addDisposable)
	}
	
	fun onFeelOkayCheckbox(checked: Boolean) {
		skipTemperatureInput.value = checked
	}
	
	override fun onStart() {
		AnalyticsTracker.trackAction(AnalyticsConstant.health, AnalyticsConstant.A_SHOW_HEALTH_CHECK_TEMPERATURE_INPUT)
	}
	
	fun onTemperature(text: String) {
		val commaPosition = text.indexOf('.')
		// Traces: "98.6" has the dot at 2 in length 4, so it is true; "1000" has no dot and length
		// 4, so it is false; "" has no dot and length 0, so it is true.
		isCorrect.value = if (-1 == commaPosition) {
			text.length <= 3
		} else {
			(text.length <= 4 && commaPosition == text.length - 1) // 103. or 90.
					||
					(text.length <= 5 && commaPosition == text.length - 2) // 103.4 or 90.1
		}
		// isCorrect was set on the line above, so the !! cannot fail; the length check still
		// rejects "" and single digits.
		canSubmit.value = isCorrect.value!! && text.length >= 2
	}
	
	/**
	 * hrList has the contact type that showHealthContactHr lists, and it may be null.
	 */
	data class Result(val isSuccess: Boolean, val hrList: List<HealthEmergencyContactDTO>?)
}
