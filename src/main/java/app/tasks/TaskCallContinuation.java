/*
 * A Play services Task Continuation that ignores the finished task and runs the stored Callable.
 * Kind 0 wraps the callable's plain result in a completed Task through Tasks.forResult. Every
 * other kind expects the callable itself to return a Task and passes that on after a cast.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class TaskCallContinuation implements Continuation {
    public final int kind;
    public final Callable callable;

    public TaskCallContinuation(Callable callable, int i) {
        this.kind = i;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 0:
                // An exception thrown by call propagates out of then, and the Tasks API reports it
                // as the failure of the continued task.
                return Tasks.forResult(this.callable.call());
            case 1:
                // Kinds 1 and 2 and the default behave identically. A callable that returns
                // something other than a Task throws ClassCastException at this cast.
                return (Task) this.callable.call();
            case 2:
                return (Task) this.callable.call();
            default:
                return (Task) this.callable.call();
        }
    }
}
