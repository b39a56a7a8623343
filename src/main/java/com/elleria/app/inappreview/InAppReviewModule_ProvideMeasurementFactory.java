/*
 * Supplies a Measurement by combining an AppUsageRepository and an InAppReviewApi through
 * InAppReviewModule.provideMeasurement. Both dependencies are held as providers and resolved only
 * when get runs, the repository first and then the API. The binding is marked activity-scoped, so
 * any caching is left to the component that wraps this factory; the factory itself keeps no
 * instance.
 */
package com.elleria.app.inappreview;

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
public final class InAppReviewModule_ProvideMeasurementFactory implements Factory<Measurement> {
  public final Provider<AppUsageRepository> repositoryProvider;

  public final Provider<InAppReviewApi> apiProvider;

  public InAppReviewModule_ProvideMeasurementFactory(
      Provider<AppUsageRepository> repositoryProvider, Provider<InAppReviewApi> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  public static InAppReviewModule_ProvideMeasurementFactory create(
      javax.inject.Provider<AppUsageRepository> repositoryProvider,
      javax.inject.Provider<InAppReviewApi> apiProvider) {
    // Each javax.inject provider is adapted with asDaggerProvider before being stored.
    return new InAppReviewModule_ProvideMeasurementFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(apiProvider));
  }

  public static InAppReviewModule_ProvideMeasurementFactory create(
      Provider<AppUsageRepository> repositoryProvider, Provider<InAppReviewApi> apiProvider) {
    return new InAppReviewModule_ProvideMeasurementFactory(repositoryProvider, apiProvider);
  }

  @Override
  public Measurement get() {
    return provideMeasurement(repositoryProvider.get(), apiProvider.get());
  }

  public static Measurement provideMeasurement(AppUsageRepository repository, InAppReviewApi api) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.provideMeasurement(repository, api));
  }
}
