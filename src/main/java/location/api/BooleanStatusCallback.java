/*
 * Completes a task with a boolean fixed at construction once a status-only remote callback
 * arrives. The caller gets back the value it chose up front, but only if the status succeeds.
 */
package location.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends IStatusCallback.Stub {

    public final Boolean booleanValue;
    public final TaskCompletionSource taskSource;

    public BooleanStatusCallback(Boolean booleanValue, TaskCompletionSource taskSource) {
        this.booleanValue = booleanValue;
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(Status status) {
        // Only the reported status decides between result and failure. The stored value is passed
        // through without being inspected.
        TaskUtil.setResultOrApiException(status, this.booleanValue, this.taskSource);
    }
}
