/*
 * Posts the completed state for one pose to the view model's captureState, and only reports it.
 */
package app.dordavel.ui

import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel.State

/**
 * A pose's photo is taken: the pose shows as captured (0 front, 1 down, 2 left, 3 right, 4 up).
 */
class FaceStepAction(
    private val viewModel: MLKitDordaVelActivityViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.captureState.postValue(
            when (kind) {
                // Any kind other than 0 to 3, negatives included, posts COMPLETED_TOP.
                0 -> State.COMPLETED_FRONT
                1 -> State.COMPLETED_BOTTOM
                2 -> State.COMPLETED_LEFT
                3 -> State.COMPLETED_RIGHT
                else -> State.COMPLETED_TOP
            }
        )
    }
}
