/*
 * Runs the PID provider's setup for the given service.
 */
package app.stid.coroutines

import com.elleria.app.stid.StidService

internal class StidSetupLambda(private val service: StidService) {
    suspend operator fun invoke() {
        service.stidPidsProvider.setup()
    }
}
