/*
 * Sets three fields on a HistoryRecordsFragmentAbs: the history service, the image loader and the
 * profile service. injectMembers fetches one value from each provider and passes it to a static
 * setter that assigns the field directly, so the fields must be accessible from this package. Each
 * setter is also usable alone to set a single field.
 */
package com.elleria.app.history;

import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HistoryRecordsFragmentAbs_MembersInjector implements MembersInjector<HistoryRecordsFragmentAbs> {
  /**
   * Source of the history service written to HistoryRecordsFragmentAbs.service.
   */
  public final Provider<HistoryService> serviceProvider;

  /**
   * Source of the image loader written to HistoryRecordsFragmentAbs.imageLoader.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<IProfileService> profileServiceProvider;

  public HistoryRecordsFragmentAbs_MembersInjector(Provider<HistoryService> serviceProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<IProfileService> profileServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<HistoryRecordsFragmentAbs> create(
      Provider<HistoryService> serviceProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<IProfileService> profileServiceProvider) {
    return new HistoryRecordsFragmentAbs_MembersInjector(serviceProvider, imageLoaderProvider, profileServiceProvider);
  }

  public static MembersInjector<HistoryRecordsFragmentAbs> create(
      javax.inject.Provider<HistoryService> serviceProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<IProfileService> profileServiceProvider) {
    // Converts the three javax.inject providers so this overload shares the primary constructor.
    return new HistoryRecordsFragmentAbs_MembersInjector(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(profileServiceProvider));
  }

  @Override
  public void injectMembers(HistoryRecordsFragmentAbs instance) {
    injectService(instance, serviceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * The annotation names the field this setter writes, so it has to follow any rename of that
   * field.
   */
  @InjectedFieldSignature("com.elleria.app.history.HistoryRecordsFragmentAbs.service")
  public static void injectService(HistoryRecordsFragmentAbs instance, HistoryService service) {
    // No null check is made; a null argument is stored as is.
    instance.service = service;
  }

  @InjectedFieldSignature("com.elleria.app.history.HistoryRecordsFragmentAbs.imageLoader")
  public static void injectImageLoader(HistoryRecordsFragmentAbs instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.elleria.app.history.HistoryRecordsFragmentAbs.profileService")
  public static void injectProfileService(HistoryRecordsFragmentAbs instance,
      IProfileService profileService) {
    // Replaces any earlier value, so a second injectMembers call overwrites all three fields.
    instance.profileService = profileService;
  }
}
