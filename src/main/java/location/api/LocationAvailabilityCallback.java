/*
 * Completes a task with the LocationAvailability delivered through zzb when its Status succeeds.
 * Otherwise it fails the task with an ApiException built from that Status, and the availability is
 * discarded.
 */
package location.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzw;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationAvailabilityCallback extends zzw {

    public final TaskCompletionSource taskSource;

    public LocationAvailabilityCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void zzb(Status status, LocationAvailability locationAvailability) {
        TaskUtil.setResultOrApiException(status, locationAvailability, this.taskSource);
    }
}
