/*
 * Supplies a ManageFcmTokenRefreshUseCase built by AppModule.manageFcmTokenRefreshUseCase from an
 * IRemoteConfigHelper and an IWorkManagerService. The binding is unqualified. get() resolves the
 * remote config helper, then the work manager service, and passes both to the static method. That
 * method rejects a null result. Each get() repeats the whole sequence, because the factory holds
 * only providers and never a built use case.
 */
package com.elleria.app;

import com.elleria.app.fcm.ManageFcmTokenRefreshUseCase;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IWorkManagerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ManageFcmTokenRefreshUseCaseFactory implements Factory<ManageFcmTokenRefreshUseCase> {
  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IWorkManagerService> workManagerServiceProvider;

  public AppModule_ManageFcmTokenRefreshUseCaseFactory(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IWorkManagerService> workManagerServiceProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.workManagerServiceProvider = workManagerServiceProvider;
  }

  @Override
  public ManageFcmTokenRefreshUseCase get() {
    // The argument order matches the module method's parameters. Swapping the providers here would
    // not compile, since their types differ.
    return manageFcmTokenRefreshUseCase(remoteConfigHelperProvider.get(), workManagerServiceProvider.get());
  }

  public static AppModule_ManageFcmTokenRefreshUseCaseFactory create(
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IWorkManagerService> workManagerServiceProvider) {
    // asDaggerProvider is applied to each javax.inject provider before construction; the overload
    // below takes Dagger providers as they are.
    return new AppModule_ManageFcmTokenRefreshUseCaseFactory(Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(workManagerServiceProvider));
  }

  public static AppModule_ManageFcmTokenRefreshUseCaseFactory create(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IWorkManagerService> workManagerServiceProvider) {
    return new AppModule_ManageFcmTokenRefreshUseCaseFactory(remoteConfigHelperProvider, workManagerServiceProvider);
  }

  public static ManageFcmTokenRefreshUseCase manageFcmTokenRefreshUseCase(
      IRemoteConfigHelper remoteConfigHelper, IWorkManagerService workManagerService) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so callers
    // of get() always receive a non-null use case.
    return Preconditions.checkNotNullFromProvides(AppModule.manageFcmTokenRefreshUseCase(remoteConfigHelper, workManagerService));
  }
}
