/*
 * Turns a remote boolean reply into a Task result. The zzb callback receives a Status and a flag,
 * and uses them to complete the held TaskCompletionSource.
 */
package location.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzn;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanResultCallback extends zzn {

    public final TaskCompletionSource taskSource;

    public BooleanResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, boolean value) {
        // On a successful status the boxed flag becomes the result. A failing status fails the
        // task with an exception instead.
        TaskUtil.setResultOrApiException(status, Boolean.valueOf(value), this.taskSource);
    }
}
