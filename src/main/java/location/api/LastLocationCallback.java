/*
 * Completes a task with the Location delivered through zzb, or with an ApiException when the
 * accompanying Status is not successful.
 */
package location.api;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCallback extends zzy {
    public final TaskCompletionSource taskSource;

    public LastLocationCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, Location location) {
        // A successful status with a null location still completes the task, with null as its
        // result.
        TaskUtil.setResultOrApiException(status, location, this.taskSource);
    }
}
