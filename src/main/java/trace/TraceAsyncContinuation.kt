@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trace

import androidx.tracing.traceAsync
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// traceAsync as a suspend reference, so it can be entered with an explicit continuation.
private val traceAsyncReference: suspend (String, Int, suspend () -> Any?) -> Any? = ::traceAsync

// Continuation that re-enters traceAsync with itself when resumed.
internal class TraceAsyncContinuation(
  completion: Continuation<Any?>
) : ContinuationImpl(completion) {
  /**
   * The arguments passed on re-entry are null and 0, so resumption state is carried only by this
   * object's index, tag, result and label.
   */
  var index: Int = 0
  var tag: String? = null

  var result: Any? = null
  var label: Int = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit of label before re-entering, so label is negative after any resume.
    label = label or Integer.MIN_VALUE

    @Suppress("UNCHECKED_CAST")
    return (traceAsyncReference as (String?, Int, Any?, Continuation<Any?>) -> Any?)(null, 0, null, this)
  }
}
