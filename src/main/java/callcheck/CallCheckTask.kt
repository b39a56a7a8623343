/*
 * Turns the call-status flag into a Completable. One of two Singles is picked, and it runs the
 * matching IntercomCallLambda on success or IntercomCallErrorLambda on error as side effects. The
 * result carries no value.
 */
package callcheck

import app.fcm.intercom.IntercomCallErrorLambda
import app.fcm.intercom.IntercomCallLambda
import app.fcm.intercom.IntercomPushHandler
import com.elleria.appcomponent.interfaces.model.IntercomData
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Decides whether a START_CALL push still rings. With the call-status check enabled, the backend
 * says whether the call is still active and unanswered; otherwise the push must be younger than
 * the start-time threshold. A call that fails its check, or whose check fails, shows as missed.
 */
class CallCheckTask(
    private val handler: IntercomPushHandler,
    private val title: String,
    private val body: String,
    private val data: IntercomData,
) : Function<Boolean, Completable> {

    override fun apply(isCallCheckStatusEnabled: Boolean): Completable {
        val service = handler.pushService
        val check = if (isCallCheckStatusEnabled) {
            service.intercomNetworkService.isCallActive(data)
                .doOnSuccess { IntercomCallLambda(data, service, title, body, handler, 0).invoke(it) }
                .doOnError { IntercomCallErrorLambda(handler, data, 0).invoke(it) }
        } else {
            service.remoteConfig.observeIntercomCallStartTimeThreshold()
                .firstOrError()
                .doOnSuccess { IntercomCallLambda(handler, service, title, body, data).invoke(it) }
                .doOnError { IntercomCallErrorLambda(handler, data, 1).invoke(it) }
        }
        // The failure is already shown as a missed call, so the chain itself completes.
        return check.ignoreElement().onErrorComplete()
    }
}
