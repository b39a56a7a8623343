/*
 * Turns a Retrofit instance into the IWorkspacesApi through
 * WorkspacesAppModule.Companion.provideWorkspacesApi, rejecting a null result.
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
 * QualifierMetadata records that a javax.inject.Named qualifier takes part in this binding; the
 * name itself is not given in this class.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class WorkspacesAppModule_Companion_ProvideWorkspacesApiFactory implements Factory<IWorkspacesApi> {
  public final Provider<Retrofit> retrofitProvider;

  public WorkspacesAppModule_Companion_ProvideWorkspacesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IWorkspacesApi get() {
    // The Retrofit provider is read on each get() and the module method runs each time; this class
    // holds no cached API.
    return provideWorkspacesApi(retrofitProvider.get());
  }

  public static WorkspacesAppModule_Companion_ProvideWorkspacesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WorkspacesAppModule_Companion_ProvideWorkspacesApiFactory(retrofitProvider);
  }

  public static WorkspacesAppModule_Companion_ProvideWorkspacesApiFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new WorkspacesAppModule_Companion_ProvideWorkspacesApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static IWorkspacesApi provideWorkspacesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WorkspacesAppModule.Companion.provideWorkspacesApi(retrofit));
  }
}
