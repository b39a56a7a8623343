/*
 * Exposes a MutableStateFlow<Boolean> under a javax.inject.Named qualifier, built from a Context
 * by the static AppModule.readPhoneStatePermissionGrantedFlow. get() resolves the Context and
 * forwards it. The module result is rejected if null. The factory holds only the Context provider.
 */
package com.elleria.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ReadPhoneStatePermissionGrantedFlowFactory implements Factory<MutableStateFlow<Boolean>> {
  public final Provider<Context> contextProvider;

  public AppModule_ReadPhoneStatePermissionGrantedFlowFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    // Since nothing is cached here, each call re-resolves the Context and calls the module method
    // again.
    return readPhoneStatePermissionGrantedFlow(contextProvider.get());
  }

  public static AppModule_ReadPhoneStatePermissionGrantedFlowFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject provider is adapted so that the single field type can hold it.
    return new AppModule_ReadPhoneStatePermissionGrantedFlowFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_ReadPhoneStatePermissionGrantedFlowFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ReadPhoneStatePermissionGrantedFlowFactory(contextProvider);
  }

  public static MutableStateFlow<Boolean> readPhoneStatePermissionGrantedFlow(Context context) {
    // checkNotNullFromProvides throws a NullPointerException on a null flow, so callers always get
    // a usable MutableStateFlow.
    return Preconditions.checkNotNullFromProvides(AppModule.readPhoneStatePermissionGrantedFlow(context));
  }
}
