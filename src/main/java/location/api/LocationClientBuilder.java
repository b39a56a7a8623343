/*
 * Provides the client factory for this API. Each buildClient call creates a new zzdz bound to the
 * given context, looper, settings and connection callbacks.
 */
package location.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzdz;

public final class LocationClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks,
    		OnConnectionFailedListener onConnectionFailedListener) {
        // Options must be NoOptions, or this cast throws ClassCastException.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new zzdz(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
