package app.stid.coroutines

import com.elleria.app.stid.StidService
import kotlinx.coroutines.flow.first

/**
 * Takes the first value of the current user profile flow of the specified StidService
 * and returns its stid pid, or null when there is no profile.
 */
internal class UserStidPidLoader(val service: StidService) {

    /**
     * Only the first emission is read; later profile changes are not observed here.
     */
    suspend operator fun invoke(): String? = service.profileService.currentFlow()
        .first()?.stidPid
}
