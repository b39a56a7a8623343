/*
 * Builds an InAppReviewService from seven collaborators: the hosting AppCompatActivity, the review
 * API, a remote config helper, the usage repository, a Measurement, an app state provider and
 * preferences. Each is held as a provider and resolved inside get in constructor order. They are
 * then passed to InAppReviewModule.provideService, whose result must be non-null. The binding is
 * marked activity-scoped, so caching belongs to the component that wraps this factory, not to the
 * factory.
 */
package com.elleria.app.inappreview;

import androidx.appcompat.app.AppCompatActivity;

import com.elleria.app.state.AppStateProvider;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.persistence.AppUsageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewModule_ProvideServiceFactory implements Factory<InAppReviewService> {
  public final Provider<AppCompatActivity> activityProvider;

  public final Provider<InAppReviewApi> apiProvider;

  public final Provider<IRemoteConfigHelper> helperProvider;

  public final Provider<AppUsageRepository> repositoryProvider;

  public final Provider<Measurement> measurementProvider;

  public final Provider<AppStateProvider> stateProvider;

  public final Provider<IPrefs> prefsProvider;

  /**
   * Providers are stored without checks, so a null one fails only when get calls it. Both create
   * overloads and get pass arguments by position, so adding a dependency means changing all four
   * places together.
   */
  public InAppReviewModule_ProvideServiceFactory(Provider<AppCompatActivity> activityProvider,
      Provider<InAppReviewApi> apiProvider, Provider<IRemoteConfigHelper> helperProvider,
      Provider<AppUsageRepository> repositoryProvider, Provider<Measurement> measurementProvider,
      Provider<AppStateProvider> stateProvider, Provider<IPrefs> prefsProvider) {
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
    this.measurementProvider = measurementProvider;
    this.stateProvider = stateProvider;
    this.prefsProvider = prefsProvider;
  }

  public static InAppReviewModule_ProvideServiceFactory create(
      javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<InAppReviewApi> apiProvider,
      javax.inject.Provider<IRemoteConfigHelper> helperProvider,
      javax.inject.Provider<AppUsageRepository> repositoryProvider,
      javax.inject.Provider<Measurement> measurementProvider,
      javax.inject.Provider<AppStateProvider> stateProvider,
      javax.inject.Provider<IPrefs> prefsProvider) {
    // Each javax.inject provider is adapted with asDaggerProvider, so this overload and the next
    // build identical factories.
    return new InAppReviewModule_ProvideServiceFactory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(helperProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(measurementProvider), Providers.asDaggerProvider(stateProvider), Providers.asDaggerProvider(prefsProvider));
  }

  public static InAppReviewModule_ProvideServiceFactory create(
      Provider<AppCompatActivity> activityProvider, Provider<InAppReviewApi> apiProvider,
      Provider<IRemoteConfigHelper> helperProvider,
      Provider<AppUsageRepository> repositoryProvider, Provider<Measurement> measurementProvider,
      Provider<AppStateProvider> stateProvider, Provider<IPrefs> prefsProvider) {
    return new InAppReviewModule_ProvideServiceFactory(activityProvider, apiProvider, helperProvider, repositoryProvider, measurementProvider, stateProvider, prefsProvider);
  }

  @Override
  public InAppReviewService get() {
    // Java evaluates these arguments left to right, so if an earlier provider throws, the later
    // ones are never queried and provideService is not called.
    return provideService(activityProvider.get(), apiProvider.get(), helperProvider.get(), repositoryProvider.get(), measurementProvider.get(), stateProvider.get(), prefsProvider.get());
  }

  public static InAppReviewService provideService(AppCompatActivity activity, InAppReviewApi api,
      IRemoteConfigHelper helper, AppUsageRepository repository, Measurement measurement,
      AppStateProvider state, IPrefs prefs) {
    // Throws if provideService returns null, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.provideService(activity, api, helper, repository, measurement, state, prefs));
  }
}
