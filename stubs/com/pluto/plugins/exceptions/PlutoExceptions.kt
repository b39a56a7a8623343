// Stand-in for the Pluto exceptions plug-in's PlutoExceptions (com.androidpluto.plugins:exceptions
// is not served): keeps the handlers that the app gives it; PlutoExceptionsPlugin calls them.
package com.pluto.plugins.exceptions

object PlutoExceptions {
    @Volatile
    internal var exceptionHandler: Thread.UncaughtExceptionHandler? = null

    @Volatile
    internal var anrHandler: UncaughtANRHandler? = null

    fun setExceptionHandler(handler: Thread.UncaughtExceptionHandler) {
        exceptionHandler = handler
    }

    fun setANRHandler(handler: UncaughtANRHandler) {
        anrHandler = handler
    }
}
