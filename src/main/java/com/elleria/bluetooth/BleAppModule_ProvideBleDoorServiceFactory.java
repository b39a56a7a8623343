/*
 * Supplies the IBleConsumerService binding from the static BleAppModule.provideBleDoorService()
 * and rejects a null return. It has no dependencies, so one factory object is enough, and the
 * nested holder creates it lazily.
 */
package com.elleria.bluetooth;

import com.elleria.bluetoothapi.IBleConsumerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class BleAppModule_ProvideBleDoorServiceFactory implements Factory<IBleConsumerService> {
  @Override
  public IBleConsumerService get() {
    return provideBleDoorService();
  }

  public static BleAppModule_ProvideBleDoorServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IBleConsumerService provideBleDoorService() {
    return Preconditions.checkNotNullFromProvides(BleAppModule.provideBleDoorService());
  }

  /**
   * This is the holder idiom: the JVM initialises this class, and so INSTANCE, only when create()
   * first touches it, and only once.
   */
  private static final class InstanceHolder {
    private static final BleAppModule_ProvideBleDoorServiceFactory INSTANCE = new BleAppModule_ProvideBleDoorServiceFactory();
  }
}
