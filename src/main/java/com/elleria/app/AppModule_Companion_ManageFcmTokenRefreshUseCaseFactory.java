/*
 * Supplies a ManageFcmTokenRefreshUseCase built by
 * AppModule.Companion.manageFcmTokenRefreshUseCase from an IRemoteConfigHelper and an
 * IWorkManagerService. The two services come from providers held in final fields and are resolved
 * on each get() in that order. The module result is checked for null before it reaches the graph.
 * Both create overloads end in the single constructor.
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

/**
 * The metadata marks ApplicationScope and lists no qualifier.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_Companion_ManageFcmTokenRefreshUseCaseFactory implements Factory<ManageFcmTokenRefreshUseCase> {
  // Resolved first, so it becomes the module method's first argument.
  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  // Resolved second, after the remote config helper.
  public final Provider<IWorkManagerService> workManagerServiceProvider;

  // Construction only records the providers; neither service is created here.
  public AppModule_Companion_ManageFcmTokenRefreshUseCaseFactory(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IWorkManagerService> workManagerServiceProvider) {
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.workManagerServiceProvider = workManagerServiceProvider;
  }

  @Override
  public ManageFcmTokenRefreshUseCase get() {
    // Calls the module on every invocation; the factory holds no use case of its own.
    return manageFcmTokenRefreshUseCase(remoteConfigHelperProvider.get(), workManagerServiceProvider.get());
  }

  // Takes Dagger providers as they are.
  public static AppModule_Companion_ManageFcmTokenRefreshUseCaseFactory create(
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IWorkManagerService> workManagerServiceProvider) {
    return new AppModule_Companion_ManageFcmTokenRefreshUseCaseFactory(remoteConfigHelperProvider, workManagerServiceProvider);
  }

  // Converts javax.inject providers through Providers.asDaggerProvider.
  public static AppModule_Companion_ManageFcmTokenRefreshUseCaseFactory create(
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IWorkManagerService> workManagerServiceProvider) {
    return new AppModule_Companion_ManageFcmTokenRefreshUseCaseFactory(Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(workManagerServiceProvider));
  }

  // Static entry usable without a factory when both services are already available.
  public static ManageFcmTokenRefreshUseCase manageFcmTokenRefreshUseCase(
      IRemoteConfigHelper remoteConfigHelper, IWorkManagerService workManagerService) {
    // A null return from the Companion method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.manageFcmTokenRefreshUseCase(remoteConfigHelper, workManagerService));
  }
}
