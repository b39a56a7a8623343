/*
 * Implements LorreViaComponent directly: inject builds a LorreViaService from the app dependencies
 * through the module's factory methods and sets it on the view model. Nothing is cached, so each
 * injection gets its own service and its own API instance. Every dependency is checked for null
 * first, so a missing one fails at injection rather than on first use.
 */
package com.elleria.app.lorrevia.di;

import com.elleria.app.lorrevia.presentation.LorreViaViewModel;
import com.elleria.app.lorrevia.presentation.LorreViaViewModel_MembersInjector;
import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

/**
 * The personal PIN component, over the app's dependencies alone (the part of the shared
 * AppComponentImpl that LorreVia needs, so that the screen does not wait on the others).
 */
public final class LorreViaComponentImpl implements LorreViaComponent {
  public final IAppDependencies dependencies;

  public LorreViaComponentImpl(IAppDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public void inject(LorreViaViewModel lorreViaViewModel) {
    // A new service per injection: the API from the authenticated retrofit, with the error
    // mapper, profile service and remote config.
    LorreViaViewModel_MembersInjector.injectService(lorreViaViewModel, LorreViaModule_ProvidesLorreViaServiceFactory.providesLorreViaService(LorreViaModule_ApiFactory.api(Preconditions.checkNotNullFromComponent(dependencies.retrofit())), Preconditions.checkNotNullFromComponent(dependencies.errorMapper()), Preconditions.checkNotNullFromComponent(dependencies.profileService()), Preconditions.checkNotNullFromComponent(dependencies.remoteConfigHelper())));
  }
}
