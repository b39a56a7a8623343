/*
 * Supplies IWorkspacesApi by passing a Retrofit instance to
 * WorkspacesAppModule.provideWorkspacesApi; the Companion variant does the same through
 * WorkspacesAppModule.Companion.
 */
package com.elleria.app.workspaces;

import com.elleria.app.api.IWorkspacesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The javax.inject.Named entry in QualifierMetadata marks a named qualifier on this binding; its
 * value is not recorded in this class.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class WorkspacesAppModule_ProvideWorkspacesApiFactory implements Factory<IWorkspacesApi> {
  public final Provider<Retrofit> retrofitProvider;

  public WorkspacesAppModule_ProvideWorkspacesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IWorkspacesApi get() {
    // No caching: every get() reads Retrofit and calls the module again.
    return provideWorkspacesApi(retrofitProvider.get());
  }

  public static WorkspacesAppModule_ProvideWorkspacesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WorkspacesAppModule_ProvideWorkspacesApiFactory(retrofitProvider);
  }

  public static WorkspacesAppModule_ProvideWorkspacesApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new WorkspacesAppModule_ProvideWorkspacesApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  /**
   * A null from the module becomes a NullPointerException here rather than reaching callers.
   */
  public static IWorkspacesApi provideWorkspacesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WorkspacesAppModule.provideWorkspacesApi(retrofit));
  }
}
