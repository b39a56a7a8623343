/*
 * Runs one back gesture: at construction it launches a coroutine in the given scope that passes
 * this session's events to BackProgressCollector, while ProgressBackCallback fills and closes the
 * channel; cancel() stops both.
 */
package app.backhandling

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * One back gesture: buffers its progress events and runs the handler on them.
 */
class BackEventSession(
    scope: CoroutineScope,
    var progressEnabled: Boolean,
    block: suspend (Flow<BackEventCompat>) -> Unit,
    controller: ProgressBackCallback
) {
    /**
     * With SUSPEND overflow, a trySend on a full buffer fails instead of blocking the caller.
     */
    val events: Channel<BackEventCompat> = Channel(
        capacity = Channel.BUFFERED,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    private val job: Job

    init {
        // Collection starts as soon as the session is built, so events sent right afterwards wait
        // in the buffer until the handler reads them.
        this.job = scope.launch {
            BackProgressCollector(controller, block, this@BackEventSession).collect()
        }
    }

    fun cancel() {
        val cause = CancellationException("onBack cancelled")
        this.events.cancel(cause)
        job.cancel()
    }
}
