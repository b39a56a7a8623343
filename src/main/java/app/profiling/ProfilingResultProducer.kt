package app.profiling

import android.content.Context
import android.os.ProfilingManager
import android.os.ProfilingResult
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ProfilingResultProducer(private val context: Context)
{
  /**
   * Registers a [ProfilingResultSender] for all profiling results and keeps it registered
   * until the [ProducerScope] is closed, then unregisters it.
   */

  suspend fun ProducerScope<ProfilingResult>.produce()
  {
    val sender = ProfilingResultSender(producer = this)

    // Throws NullPointerException if the service is unavailable.
    val mgr: ProfilingManager = context.getSystemService(ProfilingManager::class.java)!!

    // Results are handed to the sender on the thread that delivers them
    mgr.registerForAllProfilingResults(Executor { command -> command.run() }, sender)

    val closeBlock:()->Unit = { mgr.unregisterForAllProfilingResults(sender) }

    // Suspends until the channel closes or the scope is cancelled. The sender is unregistered only
    // then, so it stays registered for the whole collection.
    awaitClose(block = closeBlock)
  }
}
