/*
 * Builds a PlutoService from the Application by delegating to PlutoAppModule.providePlutoService.
 * get fetches the Application from its provider on every call and passes it to the static method,
 * which rejects a null result.
 */
package com.elleria.app.pluto;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the ApplicationScope name only as metadata. get itself keeps no cached value, so it
 * calls the module method again on each call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class PlutoAppModule_ProvidePlutoServiceFactory implements Factory<PlutoService> {
    public final Provider<Application> applicationProvider;

    public PlutoAppModule_ProvidePlutoServiceFactory(Provider<Application> application) {
        this.applicationProvider = application;
    }

    public static PlutoAppModule_ProvidePlutoServiceFactory create(Provider<Application> application) {
        return new PlutoAppModule_ProvidePlutoServiceFactory(application);
    }

    public static PlutoAppModule_ProvidePlutoServiceFactory create(javax.inject.Provider<Application> application) {
        return new PlutoAppModule_ProvidePlutoServiceFactory(Providers.asDaggerProvider(application));
    }

    @Override
    public PlutoService get() {
        return providePlutoService(this.applicationProvider.get());
    }

    public static PlutoService providePlutoService(Application application) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null is never handed back to the caller.
        return Preconditions.checkNotNullFromProvides(PlutoAppModule.providePlutoService(application));
    }
}
