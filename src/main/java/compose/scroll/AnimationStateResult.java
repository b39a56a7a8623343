/*
 * Immutable pair of a Float value and an AnimationState, both fixed by the constructor.
 */
package compose.scroll;

import androidx.compose.animation.core.AnimationState;

public final class AnimationStateResult {

    public final AnimationState animationState;

    public final Float value;

    public AnimationStateResult(Float value, AnimationState animationState) {
        this.value = value;
        this.animationState = animationState;
    }

}
