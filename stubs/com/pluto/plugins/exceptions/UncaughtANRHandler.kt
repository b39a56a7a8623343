// Stand-in for the Pluto exceptions plug-in's UncaughtANRHandler (not served).
package com.pluto.plugins.exceptions

fun interface UncaughtANRHandler {
    fun uncaughtANR(thread: Thread, exception: ANRException)
}
