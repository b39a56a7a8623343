/*
 * Runs workspace sync and count queries for the doors tab, taking the workspace id as an
 * Optional<Long> and choosing the behaviour by kind. Kind 0 starts backend syncs, kind 1 builds a
 * combined count stream, and any other kind answers with a blocking check.
 */
package app.doors.ui

import com.elleria.app.doors.DoorsTabViewPagerViewModel
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.reactivex.functions.Function4

class DoorSyncFunction(val model: DoorsTabViewPagerViewModel, val kind: Int) :
    Function1<Any, Any> {
    override operator fun invoke(p : Any): Any {
        return when (kind) {
            0 -> {
                (p as Optional<Long>).also {
                    if (it.isPresent()) {
                        // Both syncs are subscribed at once and their disposables kept in
                        // model.disposables; an absent id starts nothing, and Unit is returned
                        // either way.
                        model.unitLockService.syncWithBackend(it.get(), true).also {
                            model.disposables.add(it.subscribeDefault())
                        }
                        model.doorService.syncWithBackend(it.get()).also {
                            model.disposables.add(it.subscribeDefault())
                        }
                    }
                }
                Unit
            }
            1 -> {
                // Each element sums the door and unit lock counts for the same flag: 3 and 2 with
                // false, 1 and 0 with true give Pair(5, 1). Nothing is emitted until all four
                // streams have emitted.
                Observable.combineLatest(
                    model.doorService.observeAllCount((p as Optional<Long>).get(), false),
                    model.unitLockService.observeAllCount((p as Optional<Long>).get(), false),
                    model.doorService.observeAllCount((p as Optional<Long>).get(), true),
                    model.unitLockService.observeAllCount((p as Optional<Long>).get(), true),
                    Function4<Int, Int, Int, Int, Pair<Int, Int>> { doorCount, unitLockCount, doorUnsyncCount, unitLockUnsyncCount ->
                        Pair(doorCount.plus(unitLockCount), doorUnsyncCount.plus(unitLockUnsyncCount))
                    }
                )
            }
            else -> model.doorService.observeAllCount((p as Optional<Long>).get(), true).blockingFirst() > 0
        }
    }
}
