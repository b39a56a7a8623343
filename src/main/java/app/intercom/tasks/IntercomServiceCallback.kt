package app.intercom.tasks

import android.content.Intent
import app.workspace.rx.PolicyConsentMapper
import com.elleria.app.intercom.IntercomVideoService
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.Observable
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.update

// kind 0: unlock result, 1: countdown start, 2: countdown tick, else: status time update
class IntercomServiceCallback(private val service: IntercomVideoService, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as Result<*>
                if (result.isSuccess) {
                    service.appUsageRepository.insertIntercomUnlock()
                    service.callDisposable?.let {
                        SentryLogcatAdapter.e("Intercom", "startCountdownTimer: cancel old timer")
                        it.dispose()
                    }
                    val delay = service.remoteConfigHelper.observeIntercomCallDelayTimeout().firstOrError()
                    val delay2 = delay.doOnSuccess { IntercomServiceCallback(service, 1)(it) }
                    val called = delay2.flatMapObservable { PolicyConsentMapper(28)(it) as Observable<Long> }
                    val timeout = called
                    val timeout2 = timeout.doOnNext { IntercomServiceCallback(service, 2)(it) }
                    service.callDisposable = timeout2.subscribeDefault()
                }
            }
            1 -> {
                val countdown = p1 as Long
                service.status.update { it.copy(countdown = countdown) }
            }
            2 -> {
                val countdown = p1 as Long
                service.status.update { it.copy(countdown = countdown) }
                if (countdown <= 0) {
                    SentryLogcatAdapter.e("Intercom", "startCountdownTimer: on timeout, disconnect")
                    service.callDisposable?.dispose()
                    service.callDisposable = null
                    val intent = Intent("video_activity_on_close_receiver")
                    service.sendBroadcast(intent)
                    service.disconnect()
                    return
                }
                SentryLogcatAdapter.e("Intercom", "startCountdownTimer: on tick, " + countdown + " sec left")
            }
            else -> {
                val time = p1 as Long
                service.status.update { it.copy(time) }
            }
        }
    }
}
