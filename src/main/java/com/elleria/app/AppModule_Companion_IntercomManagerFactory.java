/*
 * Creates the IIntercomManager binding from five inputs: a Context, IPrefs, an IntercomNotifier,
 * an IntercomNetworkService and an AppUsageRepository. get() resolves each provider in that order
 * and passes the values positionally to AppModule.Companion.intercomManager, and a null result is
 * rejected. The static intercomManager method gives the same result without a factory instance.
 * The create overloads differ only in the provider type they accept.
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

/**
 * ApplicationScope is recorded as metadata; the empty qualifier list means none of the five inputs
 * is qualified.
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
public final class AppModule_Companion_IntercomManagerFactory implements Factory<IIntercomManager> {
  public final Provider<Context> contextProvider;

  public final Provider<IPrefs> prefsProvider;

  // Supplies the notifier passed as the third argument.
  public final Provider<IntercomNotifier> notifierProvider;

  public final Provider<IntercomNetworkService> networkServiceProvider;

  // Supplies the usage repository passed last to the module method.
  public final Provider<AppUsageRepository> repositoryProvider;

  // Keeps the providers unresolved; none of the five dependencies is created until get() is
  // called.
  public AppModule_Companion_IntercomManagerFactory(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider, Provider<IntercomNotifier> notifierProvider,
      Provider<IntercomNetworkService> networkServiceProvider,
      Provider<AppUsageRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.notifierProvider = notifierProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IIntercomManager get() {
    // Resolves all five providers on every call, even if the module returns an existing manager; a
    // provider that throws aborts the build before the module method runs.
    return intercomManager(contextProvider.get(), prefsProvider.get(), notifierProvider.get(), networkServiceProvider.get(), repositoryProvider.get());
  }

  // Stores Dagger providers unchanged.
  public static AppModule_Companion_IntercomManagerFactory create(Provider<Context> contextProvider,
      Provider<IPrefs> prefsProvider, Provider<IntercomNotifier> notifierProvider,
      Provider<IntercomNetworkService> networkServiceProvider,
      Provider<AppUsageRepository> repositoryProvider) {
    return new AppModule_Companion_IntercomManagerFactory(contextProvider, prefsProvider, notifierProvider, networkServiceProvider, repositoryProvider);
  }

  // Wraps each javax.inject provider with Providers.asDaggerProvider so the fields keep a single
  // type.
  public static AppModule_Companion_IntercomManagerFactory create(
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<IntercomNotifier> notifierProvider,
      javax.inject.Provider<IntercomNetworkService> networkServiceProvider,
      javax.inject.Provider<AppUsageRepository> repositoryProvider) {
    return new AppModule_Companion_IntercomManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(notifierProvider), Providers.asDaggerProvider(networkServiceProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  // Static path for callers that already hold the five dependencies.
  public static IIntercomManager intercomManager(Context context, IPrefs prefs,
      IntercomNotifier notifier, IntercomNetworkService networkService,
      AppUsageRepository repository) {
    // A null manager from the Companion method becomes a NullPointerException instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.intercomManager(context, prefs, notifier, networkService, repository));
  }
}
