/*
 * One fling operation in Kotlin's continuation-passing form: the Float result comes either as the
 * return value or later through the continuation.
 */
package compose.scroll;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface FlingScroller {
  Object performFling(
          ScrollScope scrollScope,
          Float initialVelocity,
          Float performFling,
          Function1<Float, Unit> block,
          Continuation<? super Float> continuation
  );
}
