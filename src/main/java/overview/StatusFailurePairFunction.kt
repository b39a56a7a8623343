/*
 * Joins a permission status and a failure type into one Pair. The shared pairFactory instance is
 * used as the RxJava BiFunction that combines the two warning inputs.
 */
package overview

import com.elleria.app.ble.refactoring.FailureType
import com.elleria.appcomponent.interfaces.StidPermissionStatus

internal class StatusFailurePairFunction :
    (StidPermissionStatus, FailureType) -> Pair<StidPermissionStatus, FailureType> {

    override fun invoke(
        stidPermissionStatus: StidPermissionStatus,
        failureType: FailureType,
    ): Pair<StidPermissionStatus, FailureType> = stidPermissionStatus to failureType

    companion object {
        val pairFactory = StatusFailurePairFunction()
    }
}
