/*
 * Produces the IIntercomManager binding through AppModule.intercomManager, which takes five
 * dependencies: a Context, IPrefs, IntercomNotifier, IntercomNetworkService and
 * AppUsageRepository. The constructor stores one provider per dependency. get() resolves all five
 * in parameter order and forwards them. Nothing is cached, so each get() call repeats the
 * resolution and the module call. The static intercomManager method lets callers that already hold
 * the instances skip the providers. It still applies the same non-null check.
 */
package com.elleria.app;

import android.content.Context;

import com.elleria.app.intercom.IntercomNetworkService;
import com.elleria.app.intercom.IntercomNotifier;
import com.elleria.appcomponent.interfaces.IIntercomManager;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.persistence.AppUsageRepository;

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
public final class AppModule_IntercomManagerFactory implements Factory<IIntercomManager> {
  // Each of the five provider fields maps to one parameter of AppModule.intercomManager. The
  // constructor must receive them in that same order, because all five are positional.
  public final Provider<Context> contextProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<IntercomNotifier> intercomNotifierProvider;

  public final Provider<IntercomNetworkService> intercomNetworkServiceProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  public AppModule_IntercomManagerFactory(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider, Provider<IntercomNotifier> intercomNotifierProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.intercomNotifierProvider = intercomNotifierProvider;
    this.intercomNetworkServiceProvider = intercomNetworkServiceProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
  }

  @Override
  public IIntercomManager get() {
    // The arguments are resolved left to right: context, prefs, notifier, network service, then
    // repository. If, for example, the third provider throws, the repository provider is never
    // asked for a value.
    return intercomManager(contextProvider.get(), prefsProvider.get(), intercomNotifierProvider.get(), intercomNetworkServiceProvider.get(), appUsageRepositoryProvider.get());
  }

  public static AppModule_IntercomManagerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IntercomNotifier> intercomNotifierProvider,
      javax.inject.Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider) {
    // Every javax.inject provider is adapted with asDaggerProvider, keeping the argument order
    // unchanged.
    return new AppModule_IntercomManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(intercomNotifierProvider), Providers.asDaggerProvider(intercomNetworkServiceProvider), Providers.asDaggerProvider(appUsageRepositoryProvider));
  }

  public static AppModule_IntercomManagerFactory create(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider, Provider<IntercomNotifier> intercomNotifierProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider) {
    return new AppModule_IntercomManagerFactory(contextProvider, prefsProvider, intercomNotifierProvider, intercomNetworkServiceProvider, appUsageRepositoryProvider);
  }

  public static IIntercomManager intercomManager(Context context, IPrefs prefs,
      IntercomNotifier intercomNotifier, IntercomNetworkService intercomNetworkService,
      AppUsageRepository appUsageRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // an IIntercomManager handed out here is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.intercomManager(context, prefs, intercomNotifier, intercomNetworkService, appUsageRepository));
  }
}
