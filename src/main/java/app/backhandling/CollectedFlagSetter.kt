package app.backhandling

import kotlin.jvm.internal.Ref

/**
 * Marks the progress flow as collected once it completes.
 */
class CollectedFlagSetter(
    private val collectedFlag: Ref.BooleanRef
) {

    /**
     * onCompletion runs on normal end, on error and on cancellation, so cause is not checked.
     */
    suspend fun onFlowCompleted(cause: Throwable?) {
        this.collectedFlag.element = true
    }
}
