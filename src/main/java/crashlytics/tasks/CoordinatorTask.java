/*
 * Runnable with two behaviours, and the constructor used picks which one. The first logs a debug
 * line, then persists a Crashlytics non-fatal session event with its session id and flag through
 * the coordinator's b field. The second sets a result on a CallbackToFutureAdapter completer and,
 * when flag is true, cancels a given ListenableFuture, allowing interruption.
 */
package crashlytics.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class CoordinatorTask implements Runnable {
  // 0: persist a non-fatal event; 1: complete a future and optionally cancel another.
  public final int kind;
  /**
   * The three Object fields are shared between kinds: target holds the coordinator or completer,
   * value the event or result, and extra the session id or future.
   */
  public final Object target;
  public final boolean flag;
  public final Object extra;
  public final Object value;

  public CoordinatorTask(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, String sessionId, boolean flag) {
    this.kind = 0;
    this.target = sessionReportingCoordinator;
    this.value = event;
    this.extra = sessionId;
    this.flag = flag;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0:
        SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) this.target;
        Logger.getLogger().d("disk worker: log non-fatal event to persistence");
        sessionReportingCoordinator.b.persistEvent((CrashlyticsReport.Session.Event) this.value, (String) this.extra, this.flag);
        return;
      default:
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
        // The result is set before the other future is cancelled, so the completer's future
        // already holds value when cancellation happens.
        completer.set(this.value);
        if (this.flag) {
          ((ListenableFuture) this.extra).cancel(true);
          return;
        }
        return;
    }
  }

  public CoordinatorTask(CallbackToFutureAdapter.Completer completer, Object result, boolean flag, ListenableFuture listenableFuture) {
    this.kind = 1;
    this.target = completer;
    this.value = result;
    this.flag = flag;
    this.extra = listenableFuture;
  }
}
