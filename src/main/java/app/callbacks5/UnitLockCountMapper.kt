/*
 * Picks a unit-lock data source from a Boolean flag, and the mode decides which query runs. Mode 0
 * observes a count, mode 1 either fetches locks from the API or builds a local Single, and other
 * modes observe the workspace's locks. The secondary constructor fixes mode 1 and takes
 * includeArchived before unitId.
 */
package app.callbacks5

import com.elleria.app.UnitLockService
import io.reactivex.Observable
import io.reactivex.Single

public class UnitLockCountMapper : (Any?) -> Any? {
    private val service: UnitLockService
    private val unitId: Long
    private val includeArchived: Boolean
    private val mode: Int

    public constructor(
        service: UnitLockService,
        unitId: Long,
        includeArchived: Boolean,
        mode: Int,
    ) {
        this.service = service
        this.unitId = unitId
        this.includeArchived = includeArchived
        this.mode = mode
    }

    public constructor(
        service: UnitLockService,
        includeArchived: Boolean,
        unitId: Long,
    ) {
        this.service = service
        this.unitId = unitId
        this.includeArchived = includeArchived
        this.mode = 1
    }

    public override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            value as Boolean
            if (value)
                service.unitLockRepository.observeAllCount(unitId, includeArchived).toObservable()
            else
                Observable.just(0)
        }
        1 -> {
            val fromCloud = value as Boolean
            if (fromCloud)
                service.unitLocksApi
                    .getUnitLocks(if (includeArchived) 1 else null)
                    .map(RxFunctionAdapter(DomainMapper(24), 2))
                    .doOnSuccess(FunctionConsumer(UnitLockFetcher(service, unitId, 1), 25))
            else
                Single.fromCallable(com.launchdarkly.sdk.android.EmptyListCallable(6))
                    .doOnSuccess(FunctionConsumer(DomainMapper(22), 26))
        }
        else -> {
            value as Boolean
            if (value)
                service.unitLockRepository.observeInWorkspace(unitId, includeArchived).toObservable()
            else
                Observable.empty()
        }
    }
}
