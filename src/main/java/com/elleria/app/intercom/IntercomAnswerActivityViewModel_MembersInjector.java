/*
 * Fills five fields of an existing IntercomAnswerActivityViewModel: the intercom manager, network
 * service, analytics tracker, image loader and usage repository. injectMembers pulls one value
 * from each provider and passes it to the matching static setter. Each setter can also be called
 * alone to set a single field. This class never constructs the view model; the instance must
 * already exist.
 */
package com.elleria.app.intercom;

import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IIntercomManager;
import com.elleria.imageloader.ImageLoader;
import com.elleria.persistence.AppUsageRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IntercomAnswerActivityViewModel_MembersInjector implements MembersInjector<IntercomAnswerActivityViewModel> {
  /**
   * One provider per injected field; each is queried exactly once per injectMembers call.
   */
  public final Provider<IIntercomManager> intercomManagerProvider;

  public final Provider<IntercomNetworkService> networkServiceProvider;

  public final Provider<IAnalyticsTracker> trackerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppUsageRepository> appUsageRepositoryProvider;

  /**
   * Providers are stored unchecked; a null provider surfaces only when injectMembers calls get on
   * it.
   */
  public IntercomAnswerActivityViewModel_MembersInjector(
      Provider<IIntercomManager> intercomManagerProvider,
      Provider<IntercomNetworkService> networkServiceProvider,
      Provider<IAnalyticsTracker> trackerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider) {
    this.intercomManagerProvider = intercomManagerProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.trackerProvider = trackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appUsageRepositoryProvider = appUsageRepositoryProvider;
  }

  /**
   * Overload for callers holding javax.inject providers; the injector it returns behaves the same
   * as one from the Dagger-provider overload.
   */
  public static MembersInjector<IntercomAnswerActivityViewModel> create(
      javax.inject.Provider<IIntercomManager> intercomManagerProvider,
      javax.inject.Provider<IntercomNetworkService> networkServiceProvider,
      javax.inject.Provider<IAnalyticsTracker> trackerProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<AppUsageRepository> appUsageRepositoryProvider) {
    // asDaggerProvider adapts each provider in the same order as the constructor parameters.
    return new IntercomAnswerActivityViewModel_MembersInjector(Providers.asDaggerProvider(intercomManagerProvider), Providers.asDaggerProvider(networkServiceProvider), Providers.asDaggerProvider(trackerProvider), Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(appUsageRepositoryProvider));
  }

  public static MembersInjector<IntercomAnswerActivityViewModel> create(
      Provider<IIntercomManager> intercomManagerProvider,
      Provider<IntercomNetworkService> networkServiceProvider,
      Provider<IAnalyticsTracker> trackerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppUsageRepository> appUsageRepositoryProvider) {
    return new IntercomAnswerActivityViewModel_MembersInjector(intercomManagerProvider, networkServiceProvider, trackerProvider, imageLoaderProvider, appUsageRepositoryProvider);
  }

  /**
   * Calling this again on the same instance replaces every field with newly provided values.
   */
  @Override
  public void injectMembers(IntercomAnswerActivityViewModel instance) {
    // Each provider is queried just before its field is set. If one throws, the fields already
    // assigned keep their new values and the later fields stay unchanged.
    injectIntercomManager(instance, intercomManagerProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppUsageRepository(instance, appUsageRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.elleria.app.intercom.IntercomAnswerActivityViewModel.intercomManager")
  public static void injectIntercomManager(IntercomAnswerActivityViewModel instance,
      IIntercomManager intercomManager) {
    // Plain assignment, so the target field must be visible from this package.
    instance.intercomManager = intercomManager;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomAnswerActivityViewModel.networkService")
  public static void injectNetworkService(IntercomAnswerActivityViewModel instance,
      IntercomNetworkService networkService) {
    instance.networkService = networkService;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomAnswerActivityViewModel.tracker")
  public static void injectTracker(IntercomAnswerActivityViewModel instance,
      IAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomAnswerActivityViewModel.imageLoader")
  public static void injectImageLoader(IntercomAnswerActivityViewModel instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.elleria.app.intercom.IntercomAnswerActivityViewModel.appUsageRepository")
  public static void injectAppUsageRepository(IntercomAnswerActivityViewModel instance,
      AppUsageRepository appUsageRepository) {
    instance.appUsageRepository = appUsageRepository;
  }
}
