/*
 * Produces the IWorkManagerService by gathering five dependencies from their providers and passing
 * them to WorkManagerAppModule.provideWorkManagerService. get() resolves the context, connectivity
 * service, remote config helper, FCM token service and multi-workspace service in that order, then
 * runs the module method's result through a null check. The ScopeMetadata names ApplicationScope,
 * yet this class keeps no instance of its own. Each get() runs the module method again, so any
 * single shared instance depends on how the component wraps this factory.
 */
package com.elleria.app.workmanager;

import android.content.Context;

import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IWorkManagerService;
import com.cynonex.connectivity.ConnectivityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class WorkManagerAppModule_ProvideWorkManagerServiceFactory implements Factory<IWorkManagerService> {
  public final Provider<Context> contextProvider;

  public final Provider<ConnectivityService> connectivityServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * creation.
   */
  public WorkManagerAppModule_ProvideWorkManagerServiceFactory(Provider<Context> contextProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    this.contextProvider = contextProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.registerFcmTokenServiceProvider = registerFcmTokenServiceProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
  }

  @Override
  public IWorkManagerService get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order; if
    // one throws, the later ones are never called and no service is built.
    return provideWorkManagerService(contextProvider.get(), connectivityServiceProvider.get(), remoteConfigHelperProvider.get(), registerFcmTokenServiceProvider.get(), multiWorkspaceServiceProvider.get());
  }

  public static WorkManagerAppModule_ProvideWorkManagerServiceFactory create(
      Provider<Context> contextProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    return new WorkManagerAppModule_ProvideWorkManagerServiceFactory(contextProvider, connectivityServiceProvider, remoteConfigHelperProvider, registerFcmTokenServiceProvider, multiWorkspaceServiceProvider);
  }

  /**
   * Accepts javax.inject providers and converts each with Providers.asDaggerProvider before
   * building the same factory as the other create.
   */
  public static WorkManagerAppModule_ProvideWorkManagerServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConnectivityService> connectivityServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider) {
    return new WorkManagerAppModule_ProvideWorkManagerServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(connectivityServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(registerFcmTokenServiceProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider));
  }

  /**
   * Static path that bypasses the providers; checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers never receive null.
   */
  public static IWorkManagerService provideWorkManagerService(Context context,
      ConnectivityService connectivityService, IRemoteConfigHelper remoteConfigHelper,
      IRegisterFcmTokenService registerFcmTokenService,
      IMultiWorkspaceService multiWorkspaceService) {
    return Preconditions.checkNotNullFromProvides(WorkManagerAppModule.provideWorkManagerService(context, connectivityService, remoteConfigHelper, registerFcmTokenService, multiWorkspaceService));
  }
}
