package app.intercom.tasks

import app.callbacks6.CallbackDispatcher
import app.doors.ui.ActionConsumer
import com.elleria.app.intercom.IntercomManager
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.android.schedulers.AndroidSchedulers

internal fun unlockIntercom(manager: IntercomManager, data: IntercomData) {
    val unlocked = manager.networkService.unlock(data)
    val main = unlocked.observeOn(AndroidSchedulers.mainThread())
    val action = CallbackDispatcher(13, manager, data)
    val doOnSuccess = main.doOnSuccess(ActionConsumer(action, 16))
    doOnSuccess.subscribeDefault()
}
