/*
 * Completes a task from integer geofence status codes. Each of zzb, zzc and zzd maps its code
 * through GeofenceStatusCodes.zza into a Status and uses it to succeed or fail the task.
 */
package location.api;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzs;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GeofenceTaskCallback extends zzs {
    public final TaskCompletionSource taskSource;

    public GeofenceTaskCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(int statusCode, String[] requestIds) {
        // The task carries no value, so success completes it with a null result. The request ids,
        // like the PendingIntent in zzd, are ignored.
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), this.taskSource);
    }

    @Override
    public final void zzc(int statusCode, String[] requestIds) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), this.taskSource);
    }

    @Override
    public final void zzd(int statusCode, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(new Status(GeofenceStatusCodes.zza(statusCode)), this.taskSource);
    }
}
