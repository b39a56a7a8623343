/*
 * Supplies the MutableStateFlow<FailureType> from OverviewActivityModule.bleFailureFlow(). The
 * factory needs no inputs, so create() returns one shared instance held by a lazily loaded nested
 * class.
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
public final class OverviewActivityModule_BleFailureFlowFactory implements Factory<MutableStateFlow<FailureType>> {
    @Override
    public MutableStateFlow<FailureType> get() {
        // Calls the module method on every get(), so whether callers see one flow or a new one is
        // up to that method.
        return bleFailureFlow();
    }

    public static OverviewActivityModule_BleFailureFlowFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MutableStateFlow<FailureType> bleFailureFlow() {
        return Preconditions.checkNotNullFromProvides(OverviewActivityModule.bleFailureFlow());
    }

    /**
     * JVM class initialisation builds INSTANCE once, on first use of create(), even when calls are
     * concurrent.
     */
    private static final class InstanceHolder {
        private static final OverviewActivityModule_BleFailureFlowFactory INSTANCE = new OverviewActivityModule_BleFailureFlowFactory();
    }
}
