/*
 * Supplies one of three objects, chosen by the variant given at construction: 0 gives a new
 * LockRecordsAdapter, 1 a new ProviderTypeAdapter, and any other value a Gson instance. Each call
 * builds a new object.
 */
package app.providers;

import com.google.gson.GsonBuilder;
import com.elleria.app.intercom.IntercomUtils;
import com.elleria.app.intercom.ProviderTypeAdapter;
import com.elleria.app.pin.presentation.lockrecords.LockRecordsAdapter;
import com.elleria.appcomponent.interfaces.model.IntercomData;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0<Object> {
    // Selects the branch run by this instance.
    public final int variant;

    public ProviderFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new LockRecordsAdapter();
            case 1:
                return new ProviderTypeAdapter();
            default:
                // This Gson uses the adapter held lazily by IntercomUtils for ProviderType values,
                // not a fresh one.
                return new GsonBuilder().registerTypeAdapter(IntercomData.ProviderType.class, (ProviderTypeAdapter) IntercomUtils.adapter.getValue()).create();
        }
    }
}
