/*
 * Sets the smartLocksService field of a LockRecordsViewModel from a provider. injectMembers asks
 * the provider for a value on each call and hands it to the static injectSmartLocksService, which
 * assigns the field directly, so the field must be reachable from this package.
 */
package com.elleria.app.pin.presentation.lockrecords;

import com.elleria.app.lanvelia.data.service.SmartLocksService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LockRecordsViewModel_MembersInjector implements MembersInjector<LockRecordsViewModel> {
    public final Provider<SmartLocksService> smartLocksServiceProvider;

    public LockRecordsViewModel_MembersInjector(Provider<SmartLocksService> smartLocksService) {
        this.smartLocksServiceProvider = smartLocksService;
    }

    public static MembersInjector<LockRecordsViewModel> create(Provider<SmartLocksService> smartLocksService) {
        return new LockRecordsViewModel_MembersInjector(smartLocksService);
    }

    /**
     * Wraps a javax.inject provider with Providers.asDaggerProvider so that both create overloads
     * end up storing the same kind of Dagger Provider.
     */
    public static MembersInjector<LockRecordsViewModel> create(javax.inject.Provider<SmartLocksService> smartLocksService) {
        return new LockRecordsViewModel_MembersInjector(Providers.asDaggerProvider(smartLocksService));
    }

    @Override
    public void injectMembers(LockRecordsViewModel instance) {
        injectSmartLocksService(instance, this.smartLocksServiceProvider.get());
    }

    /**
     * Static, so a value can be assigned to any instance without going through a provider; a later
     * call overwrites whatever the field held before.
     */
    @InjectedFieldSignature("com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel.smartLocksService")
    public static void injectSmartLocksService(LockRecordsViewModel instance, SmartLocksService smartLocksService) {
        instance.smartLocksService = smartLocksService;
    }
}
