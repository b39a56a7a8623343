/*
 * Exposes a MutableStateFlow<Boolean> to the dependency graph under a javax.inject.Named
 * qualifier. get() resolves a Context and hands it to
 * AppModule.Companion.readPhoneStatePermissionGrantedFlow, whose result is null-checked before it
 * is returned. Both create overloads end in the same constructor; the javax.inject one adapts its
 * argument first.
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
public final class AppModule_Companion_ReadPhoneStatePermissionGrantedFlowFactory implements Factory<MutableStateFlow<Boolean>> {
  public final Provider<Context> contextProvider;

  public AppModule_Companion_ReadPhoneStatePermissionGrantedFlowFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    // Each call resolves the Context anew and re-runs the module method, because no instance is
    // held here.
    return readPhoneStatePermissionGrantedFlow(contextProvider.get());
  }

  public static AppModule_Companion_ReadPhoneStatePermissionGrantedFlowFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_Companion_ReadPhoneStatePermissionGrantedFlowFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppModule_Companion_ReadPhoneStatePermissionGrantedFlowFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ReadPhoneStatePermissionGrantedFlowFactory(contextProvider);
  }

  public static MutableStateFlow<Boolean> readPhoneStatePermissionGrantedFlow(Context context) {
    // A null result from the module method becomes a NullPointerException at this point rather
    // than reaching the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.readPhoneStatePermissionGrantedFlow(context));
  }
}
