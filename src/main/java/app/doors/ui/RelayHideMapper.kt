/*
 * Ignores its Unit input and returns the relay through hide(), an Observable that passes on the
 * relay's emissions but cannot be used to push values; every mode gives the same result.
 */
package app.doors.ui

import com.jakewharton.rxrelay2.PublishRelay

class RelayHideMapper(
    private val relay: PublishRelay<Any>,
    private val mode: Int,
) : (Unit) -> Any {
    override fun invoke(it: Unit): Any {
        return when (mode) {
            0 -> relay.hide()
            else -> relay.hide()
        }
    }
}
