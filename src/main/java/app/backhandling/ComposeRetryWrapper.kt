/*
 * Builds a composable lambda that calls BackHandler for kind 0 or PredictiveBackHandler for any
 * other kind, using the captured flag and callback, then invokes it directly with the given
 * composer.
 */
package app.backhandling

import androidx.activity.BackEventCompat
import androidx.activity.compose.BackHandler
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

/**
 * Re-runs a back handler composable with the composer handed in on recomposition.
 *
 * @param kind selects the plain or the predictive back handler.
 */
@Suppress("UNCHECKED_CAST")
class ComposeRetryWrapper(
    private val isEnabled: Boolean,
    private val onBackPressedCallbackImplRef: Function<*>,
    private val changedBits: Int,
    private val changedMask: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed argument is not read; the captured changedBits with bit 0 forced on is
     * passed instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            // Kind 0 expects onBackPressedCallbackImplRef to be a plain () -> Unit callback.
            0 -> {
                {
                    BackHandler(
                        isEnabled,
                        onBackPressedCallbackImplRef as () -> Unit,
                    )
                }
            }
            else -> {
                {
                    PredictiveBackHandler(
                        isEnabled,
                        onBackPressedCallbackImplRef as suspend (Flow<BackEventCompat>) -> Unit,
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changedBits or 1)
    }
}
