package com.elleria.app.pluto

import android.app.Application
import com.pluto.Pluto
import com.pluto.plugins.exceptions.PlutoExceptions
import com.pluto.plugins.exceptions.PlutoExceptionsPlugin
import com.pluto.plugins.logger.PlutoLog
import com.pluto.plugins.logger.PlutoLoggerPlugin
import com.pluto.plugins.network.PlutoNetworkPlugin

class PlutoService(application: Application) {

    init {
        // Building a PlutoService installs Pluto, so constructing it is what enables the plugins.
        Pluto.Installer(application)
            .addPlugin(PlutoExceptionsPlugin())
            .addPlugin(PlutoNetworkPlugin())
            .addPlugin(PlutoLoggerPlugin())
            .install()

        // exceptions and ANRs captured by Pluto are logged as errors
        PlutoExceptions.setExceptionHandler { _, tr ->
            error(tr.message ?: tr::class.java.name, tr)
        }
        // ANRs go through the same error path as uncaught exceptions; the class name is used when
        // a throwable has no message.
        PlutoExceptions.setANRHandler { _, tr ->
            error(tr.message ?: tr::class.java.name, tr)
        }
    }

    /** Drops what Pluto has captured so far; runs when the session's tokens are cleared. */
    fun stop() {
        Pluto.clearLogs()
    }

    /** Logs an describable error */
    fun error(message: String, tr: Throwable? = null) {
        // All entries share the "error_log" tag.
        PlutoLog.e("error_log", message, tr)
    }

    companion object {
        /** Remote config "upload FCM when app is connected", as App last received it. */
        @Volatile
        var uploadFcmWhenAppIsConnected: Boolean = false
    }
}
