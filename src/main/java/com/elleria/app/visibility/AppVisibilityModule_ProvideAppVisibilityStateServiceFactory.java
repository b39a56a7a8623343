/*
 * Supplies IAppVisibilityStateService from a no-argument module method, so it needs no providers.
 * One factory instance serves all callers, and each get() still calls the module method, which
 * must not return null.
 */
package com.elleria.app.visibility;

import com.elleria.appcomponent.interfaces.IAppVisibilityStateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppVisibilityModule_ProvideAppVisibilityStateServiceFactory implements Factory<IAppVisibilityStateService> {
  @Override
  public IAppVisibilityStateService get() {
    return provideAppVisibilityStateService();
  }

  // Always returns the same holder instance, since the factory has no fields and one object can
  // serve all callers.
  public static AppVisibilityModule_ProvideAppVisibilityStateServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IAppVisibilityStateService provideAppVisibilityStateService() {
    return Preconditions.checkNotNullFromProvides(AppVisibilityModule.provideAppVisibilityStateService());
  }

  // The nested holder class is loaded only when create() first touches it, which gives lazy,
  // thread-safe creation of the single instance without locking.
  private static final class InstanceHolder {
    private static final AppVisibilityModule_ProvideAppVisibilityStateServiceFactory INSTANCE = new AppVisibilityModule_ProvideAppVisibilityStateServiceFactory();
  }
}
