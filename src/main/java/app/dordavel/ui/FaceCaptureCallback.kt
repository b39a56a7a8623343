/*
 * Moves the face-capture flow to its next scan state once a capture ends. It then lets frame
 * analysis resume by clearing the shared waitingForStatus flag.
 */
package app.dordavel.ui

import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel.State
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The end of a pose's capture; frames are checked again afterwards. Even kinds: the photo is
 * uploaded, the next pose starts (0 up -> down, 2 down -> all done, 4 front -> left, 6 left ->
 * right, 8 right -> up). Odd kinds: it failed, the same pose is scanned again (1 up, 3 down,
 * 5 front, 7 left, 9 right).
 */
class FaceCaptureCallback(
    private val viewModel: MLKitDordaVelActivityViewModel,
    private val waitingForStatus: AtomicBoolean,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The state is posted rather than set, so this may run off the main thread; any kind
        // outside 0 to 8 behaves as 9 and scans right again.
        viewModel.captureState.postValue(
            when (kind) {
                0 -> State.SCAN_BOTTOM
                1 -> State.SCAN_TOP
                2 -> State.UPLOADING_COMPLETED
                3 -> State.SCAN_BOTTOM
                4 -> State.SCAN_LEFT
                5 -> State.SCAN_FRONT
                6 -> State.SCAN_RIGHT
                7 -> State.SCAN_LEFT
                8 -> State.SCAN_TOP
                else -> State.SCAN_RIGHT
            }
        )
        // The flag is cleared only after the state is posted, so new frames are checked against
        // the new state.
        waitingForStatus.set(false)
    }
}
