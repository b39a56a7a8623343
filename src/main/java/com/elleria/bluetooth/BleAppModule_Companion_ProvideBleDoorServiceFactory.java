/*
 * Supplies the IBleConsumerService binding by calling BleAppModule.Companion and passing the
 * result through Dagger's null check. It has no dependencies, so get() simply forwards to the
 * static provideBleDoorService().
 */
package com.elleria.bluetooth;

import com.elleria.bluetoothapi.IBleConsumerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.CompanionBleDoorServiceFactoryHolder;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class BleAppModule_Companion_ProvideBleDoorServiceFactory implements Factory<IBleConsumerService> {
  @Override
  public IBleConsumerService get() {
    return provideBleDoorService();
  }

  public static BleAppModule_Companion_ProvideBleDoorServiceFactory create() {
    // Returns the INSTANCE kept in the holder class rather than constructing a factory on each
    // call.
    return CompanionBleDoorServiceFactoryHolder.INSTANCE;
  }

  public static IBleConsumerService provideBleDoorService() {
    return Preconditions.checkNotNullFromProvides(BleAppModule.Companion.provideBleDoorService());
  }
}
