/*
 * Injects a SmartLocksService into an existing ConnectLocksFragmentViewModel. injectMembers takes
 * one service from the held provider and hands it to injectSmartLocksService, which stores it in
 * the view model's smartLocksService field. The view model receives no service through this class
 * until injectMembers or the static helper is called.
 */
package com.elleria.app.lanvelia.presentation.connectlocks;

import com.elleria.app.lanvelia.data.service.SmartLocksService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectLocksFragmentViewModel_MembersInjector implements MembersInjector<ConnectLocksFragmentViewModel> {
  public final Provider<SmartLocksService> smartLocksServiceProvider;

  public ConnectLocksFragmentViewModel_MembersInjector(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    this.smartLocksServiceProvider = smartLocksServiceProvider;
  }

  @Override
  public void injectMembers(ConnectLocksFragmentViewModel instance) {
    injectSmartLocksService(instance, smartLocksServiceProvider.get());
  }

  public static MembersInjector<ConnectLocksFragmentViewModel> create(
      Provider<SmartLocksService> smartLocksServiceProvider) {
    return new ConnectLocksFragmentViewModel_MembersInjector(smartLocksServiceProvider);
  }

  // javax.inject providers are wrapped with Providers.asDaggerProvider; both overloads then return
  // the same injector type.
  public static MembersInjector<ConnectLocksFragmentViewModel> create(
      javax.inject.Provider<SmartLocksService> smartLocksServiceProvider) {
    return new ConnectLocksFragmentViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksServiceProvider));
  }

  @InjectedFieldSignature("com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel.smartLocksService")
  public static void injectSmartLocksService(ConnectLocksFragmentViewModel instance,
      SmartLocksService smartLocksService) {
    // Direct assignment, so the field cannot be private; no null check runs here, so a null
    // service is stored exactly as passed.
    instance.smartLocksService = smartLocksService;
  }
}
