// Stand-in for the Pluto exceptions plug-in (com.androidpluto.plugins:exceptions is not served): on
// install it puts itself before the thread's default uncaught-exception handler, hands each crash
// to the handler set through PlutoExceptions, then to the previous default. It records and shows
// nothing (its screen is empty) and watches for no ANR.
package com.pluto.plugins.exceptions

import androidx.fragment.app.Fragment
import com.pluto.plugin.Plugin
import com.pluto.plugin.PluginConfiguration

class PlutoExceptionsPlugin : Plugin("exceptions") {

    override fun getConfig() = PluginConfiguration("Exceptions", android.R.drawable.stat_notify_error, "stand-in")

    override fun getView(): Fragment = Fragment()

    override fun onPluginInstalled() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // A later install in the same process keeps the one forwarder already in place.
        if (previous !is CrashForwarder) {
            Thread.setDefaultUncaughtExceptionHandler(CrashForwarder(previous))
        }
    }

    override fun onPluginDataCleared() {
    }
}

private class CrashForwarder(val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        PlutoExceptions.exceptionHandler?.uncaughtException(thread, throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
