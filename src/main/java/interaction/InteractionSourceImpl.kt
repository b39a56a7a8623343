/*
 * A MutableInteractionSource backed by a shared flow with no replay and 16 extra buffer slots.
 * When the buffer is full, the oldest interaction is dropped, so emit does not suspend and tryEmit
 * returns true. Collectors see only interactions emitted after they start.
 */
package interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class InteractionSourceImpl : MutableInteractionSource {
    private val flow =
        MutableSharedFlow<Interaction>(
            extraBufferCapacity = 16,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    override val interactions: Flow<Interaction> = flow

    override suspend fun emit(interaction: Interaction) {
        flow.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return flow.tryEmit(interaction)
    }
}
