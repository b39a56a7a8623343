package app.profiling

import android.os.ProfilingResult
import java.util.function.Consumer
import kotlinx.coroutines.channels.ProducerScope

/**
 * [Consumer] that forwards every received [ProfilingResult] to the given [producer].
 */
class ProfilingResultSender(@JvmField val producer:ProducerScope<ProfilingResult>):Consumer<ProfilingResult>
{
  /**
   * We perform a non-suspending send operation
   */

  override fun accept(t: ProfilingResult)
  {
    // The trySend result is ignored, so a result arriving while the channel is full or closed is
    // dropped.
    producer.trySend(element = t)
  }
}
