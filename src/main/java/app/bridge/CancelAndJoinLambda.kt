/*
 * Takes the Job from the coroutine context of workManager.l, cancels it and suspends until it
 * completes; a missing Job throws.
 */
package app.bridge

import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun cancelAndJoin(workManager: WorkManagerImpl) {
    val job: Job = workManager.l.coroutineContext[Job]!!
    job.cancelAndJoin()
}
