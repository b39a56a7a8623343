/*
 * Turns an IAppVisibilityStateService into the LifecycleObserver the module builds around it.
 * get() asks the stored provider for the service and passes it to provideAppLifecycleObserver.
 * That method calls AppVisibilityModule and rejects a null result. This factory depends on the
 * visibility-state binding, so the service must be resolvable before an observer can be produced.
 * The scope metadata names ApplicationScope, yet nothing is cached here.
 */
package com.elleria.app.visibility;

import androidx.lifecycle.LifecycleObserver;

import com.elleria.appcomponent.interfaces.IAppVisibilityStateService;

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
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppVisibilityModule_ProvideAppLifecycleObserverFactory implements Factory<LifecycleObserver> {
  // Queried on every get(), so the observer wraps whatever instance this provider returns at that
  // moment.
  public final Provider<IAppVisibilityStateService> visibilityStateServiceProvider;

  public AppVisibilityModule_ProvideAppLifecycleObserverFactory(
      Provider<IAppVisibilityStateService> visibilityStateServiceProvider) {
    this.visibilityStateServiceProvider = visibilityStateServiceProvider;
  }

  @Override
  public LifecycleObserver get() {
    // Each call produces the module's result anew; no observer is kept between calls.
    return provideAppLifecycleObserver(visibilityStateServiceProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider so it can be stored in the
  // Dagger-typed field.
  public static AppVisibilityModule_ProvideAppLifecycleObserverFactory create(
      javax.inject.Provider<IAppVisibilityStateService> visibilityStateServiceProvider) {
    return new AppVisibilityModule_ProvideAppLifecycleObserverFactory(Providers.asDaggerProvider(visibilityStateServiceProvider));
  }

  public static AppVisibilityModule_ProvideAppLifecycleObserverFactory create(
      Provider<IAppVisibilityStateService> visibilityStateServiceProvider) {
    return new AppVisibilityModule_ProvideAppLifecycleObserverFactory(visibilityStateServiceProvider);
  }

  // Throws NullPointerException if AppVisibilityModule returns null for the given service; the
  // argument itself is passed on without a check.
  public static LifecycleObserver provideAppLifecycleObserver(
      IAppVisibilityStateService visibilityStateService) {
    return Preconditions.checkNotNullFromProvides(AppVisibilityModule.provideAppLifecycleObserver(visibilityStateService));
  }
}
