/*
 * Holds one shared call-adapter factory instance, created once at class initialization.
 */
package app.http;

import com.elleria.http.HttpAppModule_ProvideRxJava2CallAdapterFactoryFactory;

public abstract class HttpAdapterHolder {
    public static final HttpAppModule_ProvideRxJava2CallAdapterFactoryFactory callAdapterFactory = new HttpAppModule_ProvideRxJava2CallAdapterFactoryFactory();
}
