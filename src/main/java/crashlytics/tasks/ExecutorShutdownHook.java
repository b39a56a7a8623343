/*
 * Background-priority task that stops an executor in two stages. It first asks for an orderly
 * shutdown and waits up to two units of the given TimeUnit. If tasks are still running after that
 * wait, or the wait is interrupted, it falls back to shutdownNow. Each step is logged at debug
 * level with the hook name.
 */
package crashlytics.tasks;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownHook extends BackgroundPriorityRunnable {
  public final ExecutorService executor;
  public final String hookName;
  public final TimeUnit timeUnit;

  public ExecutorShutdownHook(String hookName, ExecutorService executor, TimeUnit timeUnit) {
    this.hookName = hookName;
    this.executor = executor;
    this.timeUnit = timeUnit;
  }

  @Override // com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable
  public final void onRun() {
    String name = this.hookName;
    ExecutorService executorService = this.executor;
    try {
      Logger.getLogger().d("Executing shutdown hook for " + name);
      executorService.shutdown();
      // awaitTermination returns false on timeout; for example, with TimeUnit.SECONDS the executor
      // gets two seconds to drain its queued work.
      if (!executorService.awaitTermination(2L, this.timeUnit)) {
        Logger.getLogger()
            .d(name + " did not shut down in the allocated time. Requesting immediate shutdown.");
        executorService.shutdownNow();
      }
    } catch (InterruptedException unused) {
      Logger.getLogger()
          .d(
              String.format(
                  Locale.US,
                  "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.",
                  name));
      // An interrupt during the wait still forces shutdownNow, so the executor does not stay half
      // stopped.
      executorService.shutdownNow();
    }
  }
}
