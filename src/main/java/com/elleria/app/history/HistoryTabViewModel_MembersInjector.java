/*
 * Fills the single historyService field of a HistoryTabViewModel. injectMembers takes one value
 * from the provider and hands it to the static setter, which assigns the field directly; the
 * setter can also be called alone with a ready service.
 */
package com.elleria.app.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HistoryTabViewModel_MembersInjector implements MembersInjector<HistoryTabViewModel> {
  public final Provider<HistoryService> historyServiceProvider;

  public HistoryTabViewModel_MembersInjector(Provider<HistoryService> historyServiceProvider) {
    this.historyServiceProvider = historyServiceProvider;
  }

  public static MembersInjector<HistoryTabViewModel> create(
      Provider<HistoryService> historyServiceProvider) {
    return new HistoryTabViewModel_MembersInjector(historyServiceProvider);
  }

  public static MembersInjector<HistoryTabViewModel> create(
      javax.inject.Provider<HistoryService> historyServiceProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type for the shared constructor.
    return new HistoryTabViewModel_MembersInjector(Providers.asDaggerProvider(historyServiceProvider));
  }

  @Override
  public void injectMembers(HistoryTabViewModel instance) {
    // The provider is asked once on every call, so injecting again replaces the field with a fresh
    // value.
    injectHistoryService(instance, historyServiceProvider.get());
  }

  @InjectedFieldSignature("com.elleria.app.history.HistoryTabViewModel.historyService")
  public static void injectHistoryService(HistoryTabViewModel instance,
      HistoryService historyService) {
    // A direct assignment with no null check, so a null argument is stored unchanged.
    instance.historyService = historyService;
  }
}
