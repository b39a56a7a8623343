package installations;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

/**
 * A provider whose result depends on the value of the type argument.
 * <p>0 - returns a new IidStore for the FirebaseApp value.</p>
 * <p>1 - returns the result of ComponentDiscovery.a for the String value.</p>
 * <p>any other - returns the value as a ComponentRegistrar.</p>
 **/
public final class ComponentProvider implements Provider {
    public final int type;
    public final Object value;

    /**
     * The argument order is value, then type. Nothing is checked here; a value of the wrong class
     * fails only later, when get() casts it.
     */
    public ComponentProvider(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object get() {
        Object o = value;
        switch (type) {
            case 0:
                {
                    // static read of FirebaseInstallations.m; the value is unused
                    Object ignored = FirebaseInstallations.m;
                    // This cast throws ClassCastException if value is not a FirebaseApp. Each call
                    // returns a new IidStore.
                    return new IidStore((FirebaseApp) o);
                }
            case 1:
                return ComponentDiscovery.a((String) o);
            default:
                // Any type other than 0 or 1, including negative ones, lands here.
                return (ComponentRegistrar) o;
        }
    }
}
