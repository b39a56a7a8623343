/*
 * Fills five fields of a MissedCallDetailActivity from providers of its dependencies. A create
 * overload builds the injector, which keeps the providers in final fields. injectMembers then
 * resolves each provider and passes the value to a static inject method that assigns one activity
 * field. The static inject methods can also be called one at a time with ready values. Nothing is
 * cached, so every injectMembers call reads all five providers again.
 */
package com.elleria.app.missedcalldetail;

import com.elleria.app.intercom.IntercomNetworkService;
import com.elleria.appcomponent.interfaces.IIntercomManager;
import com.elleria.appcomponent.interfaces.IPrefsFactory;
import com.elleria.http.ErrorMapper;
import com.elleria.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * The qualifier metadata is empty, so none of the injected fields has a qualifier recorded.
 */
@QualifierMetadata
@DaggerGenerated
public final class MissedCallDetailActivity_MembersInjector implements MembersInjector<MissedCallDetailActivity> {
  /**
   * The five provider fields line up one-to-one with the activity fields written by the inject
   * methods below.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<IntercomNetworkService> intercomNetworkServiceProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<IIntercomManager> intercomManagerProvider;

  public final Provider<IPrefsFactory> prefsFactoryProvider;

  /**
   * Stores the providers without checks. A null provider fails only when injectMembers calls it.
   */
  public MissedCallDetailActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<IIntercomManager> intercomManagerProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.intercomNetworkServiceProvider = intercomNetworkServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.intercomManagerProvider = intercomManagerProvider;
    this.prefsFactoryProvider = prefsFactoryProvider;
  }

  /**
   * Overload for dagger.internal.Provider arguments, used as given. The return type is the
   * MembersInjector interface rather than this class.
   */
  public static MembersInjector<MissedCallDetailActivity> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<IIntercomManager> intercomManagerProvider,
      Provider<IPrefsFactory> prefsFactoryProvider) {
    return new MissedCallDetailActivity_MembersInjector(imageLoaderProvider, intercomNetworkServiceProvider, errorMapperProvider, intercomManagerProvider, prefsFactoryProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each is wrapped by Providers.asDaggerProvider,
   * so the injector always holds Dagger's own Provider type.
   */
  public static MembersInjector<MissedCallDetailActivity> create(
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<IntercomNetworkService> intercomNetworkServiceProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider,
      javax.inject.Provider<IIntercomManager> intercomManagerProvider,
      javax.inject.Provider<IPrefsFactory> prefsFactoryProvider) {
    return new MissedCallDetailActivity_MembersInjector(Providers.asDaggerProvider(imageLoaderProvider), Providers.asDaggerProvider(intercomNetworkServiceProvider), Providers.asDaggerProvider(errorMapperProvider), Providers.asDaggerProvider(intercomManagerProvider), Providers.asDaggerProvider(prefsFactoryProvider));
  }

  /**
   * Every call reads each provider once and overwrites the matching field, even if the activity
   * was injected before.
   */
  @Override
  public void injectMembers(MissedCallDetailActivity instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields already assigned
    // stay set and the later ones keep whatever value they had.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectIntercomNetworkService(instance, intercomNetworkServiceProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
    injectIntercomManager(instance, intercomManagerProvider.get());
    injectPrefsFactory(instance, prefsFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified activity field this method writes. The assignment
   * is direct, so that field must be accessible from this package.
   */
  @InjectedFieldSignature("com.elleria.app.missedcalldetail.MissedCallDetailActivity.imageLoader")
  public static void injectImageLoader(MissedCallDetailActivity instance, ImageLoader imageLoader) {
    // Plain assignment with no null check; a null argument leaves the field null.
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the network service field directly, replacing any earlier value.
   */
  @InjectedFieldSignature("com.elleria.app.missedcalldetail.MissedCallDetailActivity.intercomNetworkService")
  public static void injectIntercomNetworkService(MissedCallDetailActivity instance,
      IntercomNetworkService intercomNetworkService) {
    instance.intercomNetworkService = intercomNetworkService;
  }

  /**
   * Writes the error mapper field directly, replacing any earlier value.
   */
  @InjectedFieldSignature("com.elleria.app.missedcalldetail.MissedCallDetailActivity.errorMapper")
  public static void injectErrorMapper(MissedCallDetailActivity instance, ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }

  /**
   * Writes the intercom manager field directly, replacing any earlier value.
   */
  @InjectedFieldSignature("com.elleria.app.missedcalldetail.MissedCallDetailActivity.intercomManager")
  public static void injectIntercomManager(MissedCallDetailActivity instance,
      IIntercomManager intercomManager) {
    instance.intercomManager = intercomManager;
  }

  /**
   * Writes the prefs factory field directly; it is the last field set by injectMembers.
   */
  @InjectedFieldSignature("com.elleria.app.missedcalldetail.MissedCallDetailActivity.prefsFactory")
  public static void injectPrefsFactory(MissedCallDetailActivity instance,
      IPrefsFactory prefsFactory) {
    instance.prefsFactory = prefsFactory;
  }
}
