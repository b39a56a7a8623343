/*
 * Holds one factory instance in a public static field, created when the class is first loaded.
 */
package app.callbacks5;

import com.elleria.app.AppModule_Companion_ProvideGsonFactory;

public abstract class CompanionGsonHolder {
    public static final AppModule_Companion_ProvideGsonFactory gsonFactory = new AppModule_Companion_ProvideGsonFactory();
}
