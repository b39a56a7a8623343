/*
 * Fills the service and image-loader fields of a FaceScanViewModel that already exists.
 * injectMembers takes one value from each of two stored providers and hands it to a static setter,
 * which assigns the field directly.
 */
package com.elleria.app.facescan.presentation;

import com.elleria.app.facescan.data.service.FaceScanService;
import com.elleria.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FaceScanViewModel_MembersInjector implements MembersInjector<FaceScanViewModel> {
  /**
   * The providers are only stored here and are not queried until injectMembers runs.
   */
  public final Provider<FaceScanService> serviceProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public FaceScanViewModel_MembersInjector(Provider<FaceScanService> serviceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.serviceProvider = serviceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<FaceScanViewModel> create(
      Provider<FaceScanService> serviceProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new FaceScanViewModel_MembersInjector(serviceProvider, imageLoaderProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads produce
   * the same injector.
   */
  public static MembersInjector<FaceScanViewModel> create(
      javax.inject.Provider<FaceScanService> serviceProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new FaceScanViewModel_MembersInjector(Providers.asDaggerProvider(serviceProvider),
        Providers.asDaggerProvider(imageLoaderProvider));
  }

  /**
   * Each call fetches fresh values and overwrites both fields, service first and then imageLoader,
   * so whether instances are shared depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(FaceScanViewModel instance) {
    injectService(instance, serviceProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so FaceScanViewModel.service must not be private; the signature
   * string names that field by its full path.
   */
  @InjectedFieldSignature("com.elleria.app.facescan.presentation.FaceScanViewModel.service")
  public static void injectService(FaceScanViewModel instance, FaceScanService service) {
    instance.service = service;
  }

  @InjectedFieldSignature("com.elleria.app.facescan.presentation.FaceScanViewModel.imageLoader")
  public static void injectImageLoader(FaceScanViewModel instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
