/*
 * Watches the remote-config flag for Intercom support and starts the Intercom SDK once that flag
 * first turns true. The caller keeps the returned Disposable to end the watch.
 */
package com.elleria.app.support

import android.app.Application
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import io.intercom.android.sdk.Intercom
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

class SupportUseCase {

    internal val initialized = AtomicBoolean(false)

    fun init(app: Application, remote: IRemoteConfigHelper): Disposable {
        // Repeated equal values are dropped before the filter. For example, true, true, false,
        // true reaches doOnEach as two true values, and only the first of them starts Intercom.
        return remote.observeIntercomSupportEnabled()
            .distinctUntilChanged()
            .filter { it }
            .doOnEach {
                // Intercom is set up only once, the first time support gets enabled
                if (initialized.getAndSet(true).not()) {
                    Intercom.initialize(app, "<INTERCOM_API_KEY>", "<INTERCOM_APP_ID>")
                }
            }
            .subscribeDefault()
    }

}
