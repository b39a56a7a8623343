/*
 * Produces an AppStateProvider from the same six collaborators as the AppModule-based factory in
 * this package, but routes the call through AppModule.Companion.appStateProvider. get() fetches a
 * Context, remote config helper, profile service, multi-workspace service, prefs factory and
 * device keys service from their providers in a fixed order. It hands them on positionally and
 * null-checks the result. Because both factories produce the same type, which one is used depends
 * on how the component is wired, not on anything in this class.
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
 * The scope is ApplicationScope and no qualifier is recorded, matching the non-Companion factory
 * for the same type.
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
public final class AppModule_Companion_AppStateProviderFactory implements Factory<AppStateProvider> {
  // Each field is a final provider, assigned once and dereferenced only inside get().
  public final Provider<Context> contextProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public final Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  public final Provider<IDeviceKeysService> deviceKeysServiceProvider;

  // Stores the providers without invoking them, so construction never triggers dependency
  // creation.
  public AppModule_Companion_AppStateProviderFactory(Provider<Context> contextProvider,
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
    // Argument order must match the Companion method's parameter order; swapping two providers of
    // different types would not compile, but the positions still define the mapping. A new
    // AppStateProvider call is made on every get(), with nothing cached here.
    return appStateProvider(contextProvider.get(), remoteConfigHelperProvider.get(), profileServiceProvider.get(), multiWorkspaceServiceProvider.get(), prefsFactoryProvider.get(), deviceKeysServiceProvider.get());
  }

  // Accepts Dagger providers as they are.
  public static AppModule_Companion_AppStateProviderFactory create(
      Provider<Context> contextProvider, Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IProfileService> profileServiceProvider,
      Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      Provider<IPrefsFactory> prefsFactoryProvider,
      Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    return new AppModule_Companion_AppStateProviderFactory(contextProvider, remoteConfigHelperProvider, profileServiceProvider, multiWorkspaceServiceProvider, prefsFactoryProvider, deviceKeysServiceProvider);
  }

  // Accepts javax.inject providers and adapts each through Providers.asDaggerProvider before
  // construction.
  public static AppModule_Companion_AppStateProviderFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider,
      javax.inject.Provider<IMultiWorkspaceService> multiWorkspaceServiceProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider,
      javax.inject.Provider<IDeviceKeysService> deviceKeysServiceProvider) {
    return new AppModule_Companion_AppStateProviderFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(profileServiceProvider), Providers.asDaggerProvider(multiWorkspaceServiceProvider), Providers.asDaggerProvider(prefsFactoryProvider), Providers.asDaggerProvider(deviceKeysServiceProvider));
  }

  // The parameter names workspaceService and deviceKeysSerivce differ from the field names but
  // carry the same values in the same positions.
  public static AppStateProvider appStateProvider(Context context,
      IRemoteConfigHelper remoteConfigHelper, IProfileService profileService,
      IMultiWorkspaceService workspaceService, IPrefsFactory prefsFactory,
      IDeviceKeysService deviceKeysSerivce) {
    // Delegates to the Companion object; a null return raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.appStateProvider(context, remoteConfigHelper, profileService, workspaceService, prefsFactory, deviceKeysSerivce));
  }
}
