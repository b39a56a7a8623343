/*
 * Builds the AppStateProvider binding from six collaborators by forwarding them to the static
 * AppModule.appStateProvider. The collaborators are a Context, a remote config helper, a profile
 * service, a multi-workspace service, a prefs factory and a device keys service. get() resolves
 * each provider in the order the module method declares its parameters, so positions here must
 * stay aligned with that method. Two create overloads accept either Dagger or javax.inject
 * providers, and both lead to the single constructor.
 */
package com.elleria.app;

import android.content.Context;

import com.elleria.app.state.AppStateProvider;
import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * An empty QualifierMetadata means neither the result nor any input carries a qualifier, while
 * ScopeMetadata records ApplicationScope.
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
public final class AppModule_AppStateProviderFactory implements Factory<AppStateProvider> {
  // The provider fields are final, set once in the constructor and only read in get().
  public final Provider<Context> contextProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<IDeviceKeysService> deviceKeysServiceProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get()
  // runs; a null provider fails with a NullPointerException only at that point.
  public AppModule_AppStateProviderFactory(Provider<Context> contextProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.multiWorkspaceServiceProvider = multiWorkspaceServiceProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
    this.deviceKeysServiceProvider = deviceKeysServiceProvider;
  }

  @Override
  public AppStateProvider get() {
    // Every call resolves all six providers afresh and invokes the module method; this class holds
    // no instance between calls.
    return appStateProvider(contextProvider.get(), remoteConfigHelperProvider.get(), profileServiceProvider.get(), multiWorkspaceServiceProvider.get(), prefsFactoryProvider.get(), deviceKeysServiceProvider.get());
  }

  // Overload for providers that already implement Dagger's Provider; they are stored unchanged.
  public static AppModule_AppStateProviderFactory create(Provider<Context> contextProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    return new AppModule_AppStateProviderFactory(contextProvider, remoteConfigHelperProvider, profileServiceProvider, multiWorkspaceServiceProvider, prefsFactoryProvider, deviceKeysServiceProvider);
  }

  // Overload for javax.inject providers, each wrapped with Providers.asDaggerProvider so the
  // fields keep one type.
  public static AppModule_AppStateProviderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    return new AppModule_AppStateProviderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(deviceKeysServiceProvider));
  }

  // Static entry that needs no factory instance; callers that already hold the six dependencies
  // can build the AppStateProvider directly.
  public static AppStateProvider appStateProvider(Context context,
      IRemoteConfigHelper remoteConfigHelper, IProfileService profileService,
      IMultiWorkspaceService multiWorkspaceService, IPrefsFactory prefsFactory,
      IDeviceKeysService deviceKeysService) {
    // Calls the method on AppModule itself rather than on its Companion, and
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.appStateProvider(context, remoteConfigHelper, profileService, multiWorkspaceService, prefsFactory, deviceKeysService));
  }
}
