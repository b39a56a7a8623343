package app.dispatch2

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

/**
 * Sequence body that yields [initial] and then every value accumulated by [operation]
 * over the elements of [source].
 */
fun runningFoldCoroutine(
  initial: Any?,
  source: Sequence<Any?>,
  operation: Function2<Any?, Any?, Any?>,
): suspend SequenceScope<Any?>.() -> Unit = {
  var accumulator = initial
  yield(accumulator)
  for (element in source) {
    // Initial is yielded even for an empty source, so the output always has one more value than
    // the source.
    accumulator = operation(accumulator, element)
    yield(accumulator)
  }
}
