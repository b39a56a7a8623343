/*
 * Keeps a single factory instance in a public static field, built at class load.
 */
package app.callbacks5;

import com.elleria.app.AppModule_ProvideGsonFactory;

public abstract class GsonHolder {
    public static final AppModule_ProvideGsonFactory gsonFactory = new AppModule_ProvideGsonFactory();
}
