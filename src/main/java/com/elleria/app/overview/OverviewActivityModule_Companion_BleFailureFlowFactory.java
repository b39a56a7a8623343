/*
 * Supplies the MutableStateFlow of FailureType from
 * OverviewActivityModule.Companion.bleFailureFlow, with no inputs; BleScannerVerifierFactory takes
 * this type as its failureFlow dependency.
 */
package com.elleria.app.overview;

import com.elleria.app.ble.refactoring.FailureType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("com.elleria.appscopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewActivityModule_Companion_BleFailureFlowFactory implements Factory<MutableStateFlow<FailureType>> {
  @Override
  public MutableStateFlow<FailureType> get() {
    return bleFailureFlow();
  }

  public static OverviewActivityModule_Companion_BleFailureFlowFactory create() {
    // With no provider fields, one shared factory is enough. InstanceHolder delays creating it
    // until the first create() call loads the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<FailureType> bleFailureFlow() {
    return Preconditions.checkNotNullFromProvides(OverviewActivityModule.Companion.bleFailureFlow());
  }

  private static final class InstanceHolder {
    private static final OverviewActivityModule_Companion_BleFailureFlowFactory INSTANCE = new OverviewActivityModule_Companion_BleFailureFlowFactory();
  }
}
