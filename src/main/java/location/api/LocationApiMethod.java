/*
 * Base for GoogleApiClient location calls. It binds each subclass to zzbi.zzb and reports a
 * failure as the bare Status, since Status is itself a Result.
 */
package location.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzbi;

public abstract class LocationApiMethod extends BaseImplementation.ApiMethodImpl {

    public LocationApiMethod(GoogleApiClient googleApiClient) {
        super(zzbi.zzb, googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The failure Status itself serves as the result, so callers read success and failure from
        // the same type.
        return status;
    }
}
