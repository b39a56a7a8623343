/*
 * Builds an IRemoteConfigService for the dependency graph. It calls
 * RemoteConfigAppModule.providesRemoteConfigClient with the Application, a String key and an
 * Observable of Optional pairs of longs. The three providers are held as given, and get() asks
 * each of them for a fresh value on every call without caching the result. Instances come from the
 * constructor or either create overload. The static method lets callers skip the providers
 * entirely.
 */
package com.elleria.remoteconfig;

import android.app.Application;

import com.elleria.appcomponent.interfaces.IRemoteConfigService;
import com.elleria.persistence.backward_compatibility.Optional;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import kotlin.Pair;

/**
 * The scope metadata marks the binding as ApplicationScope, so the component keeps the single
 * instance, not this factory. The qualifier metadata records the Named qualifier used by this
 * binding.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteConfigAppModule_ProvidesRemoteConfigClientFactory implements Factory<IRemoteConfigService> {
  public final Provider<Application> applicationProvider;

  public final Provider<String> keyProvider;

  public final Provider<Observable<Optional<Pair<Long, Long>>>> userIdEmitterProvider;

  public RemoteConfigAppModule_ProvidesRemoteConfigClientFactory(
      Provider<Application> applicationProvider, Provider<String> keyProvider,
      Provider<Observable<Optional<Pair<Long, Long>>>> userIdEmitterProvider) {
    this.applicationProvider = applicationProvider;
    this.keyProvider = keyProvider;
    this.userIdEmitterProvider = userIdEmitterProvider;
  }

  @Override
  public IRemoteConfigService get() {
    return providesRemoteConfigClient(applicationProvider.get(), keyProvider.get(), userIdEmitterProvider.get());
  }

  public static RemoteConfigAppModule_ProvidesRemoteConfigClientFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<String> keyProvider,
      javax.inject.Provider<Observable<Optional<Pair<Long, Long>>>> userIdEmitterProvider) {
    // Providers.asDaggerProvider wraps javax.inject providers so that both overloads hold the same
    // Provider type.
    return new RemoteConfigAppModule_ProvidesRemoteConfigClientFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(keyProvider), Providers.asDaggerProvider(userIdEmitterProvider));
  }

  public static RemoteConfigAppModule_ProvidesRemoteConfigClientFactory create(
      Provider<Application> applicationProvider, Provider<String> keyProvider,
      Provider<Observable<Optional<Pair<Long, Long>>>> userIdEmitterProvider) {
    return new RemoteConfigAppModule_ProvidesRemoteConfigClientFactory(applicationProvider, keyProvider, userIdEmitterProvider);
  }

  public static IRemoteConfigService providesRemoteConfigClient(Application application, String key,
      Observable<Optional<Pair<Long, Long>>> userIdEmitter) {
    // A null from the module method throws NullPointerException here, so it never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(RemoteConfigAppModule.providesRemoteConfigClient(application, key, userIdEmitter));
  }
}
