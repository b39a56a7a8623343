/*
 * One function object whose job is chosen by mode: mode 0 turns a Throwable into a failed Single
 * whose message comes from the service's mapper, and any other mode refreshes the current user
 * profile once a PinManagementDTO arrives.
 */
package lorrevia

import com.elleria.app.lorrevia.data.remote.api.PinManagementDTO
import com.elleria.app.lorrevia.data.service.LorreViaService
import io.reactivex.Single

class PinFunction(
    val service: LorreViaService,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                val err = p1 as Throwable
                val msg = service.mapper.mapError(err)
                Single.error<PinManagementDTO?>(RuntimeException(msg))
            }
            else -> {
                // The cast is kept as a type check, so a non-DTO input throws ClassCastException
                // before the refresh runs.
                p1 as PinManagementDTO
                service.profileService.refreshCurrentUserProfile()
            }
        }
}
