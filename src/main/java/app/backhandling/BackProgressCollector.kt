package app.backhandling

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

/**
 * Hands the back progress events of a session to the handler and checks that they were collected.
 */
class BackProgressCollector(
    private val controller: ProgressBackCallback,
    private val block: suspend (Flow<BackEventCompat>) -> Unit,
    private val session: BackEventSession
) {

    suspend fun collect() {
        // A disabled callback never hands the flow to the block.
        if (!this.controller.isEnabled) return
        val collectedFlag = Ref.BooleanRef()
        val setter = CollectedFlagSetter(collectedFlag)
        // consumeAsFlow can be collected only once. Completion marks the flag.
        val progress = this.session.events.consumeAsFlow().onCompletion { setter.onFlowCompleted(it) }
        this.block.invoke(progress)
        // Throws IllegalStateException if the block returns without collecting the flow to its
        // end.
        check(collectedFlag.element) { "You must collect the progress flow" }
    }
}
