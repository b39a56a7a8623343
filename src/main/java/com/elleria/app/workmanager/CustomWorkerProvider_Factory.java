/*
 * Builds CustomWorkerProvider objects from a map that links each ListenableWorker subclass to a
 * provider of its CustomWorkerFactory. get() reads the map from its own provider and passes it on
 * through newInstance, so every call constructs a new CustomWorkerProvider.
 */
package com.elleria.app.workmanager;

import androidx.work.ListenableWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomWorkerProvider_Factory implements Factory<CustomWorkerProvider> {
  /**
   * The map's values are javax.inject providers and stay unresolved here; no worker factory is
   * created until something calls get() on an entry.
   */
  public final Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<CustomWorkerFactory>>> workerFactoryMapProvider;

  public CustomWorkerProvider_Factory(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<CustomWorkerFactory>>> workerFactoryMapProvider) {
    this.workerFactoryMapProvider = workerFactoryMapProvider;
  }

  @Override
  public CustomWorkerProvider get() {
    return newInstance(workerFactoryMapProvider.get());
  }

  public static CustomWorkerProvider_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<CustomWorkerFactory>>> workerFactoryMapProvider) {
    return new CustomWorkerProvider_Factory(workerFactoryMapProvider);
  }

  public static CustomWorkerProvider_Factory create(
      javax.inject.Provider<Map<Class<? extends ListenableWorker>, javax.inject.Provider<CustomWorkerFactory>>> workerFactoryMapProvider) {
    return new CustomWorkerProvider_Factory(Providers.asDaggerProvider(workerFactoryMapProvider));
  }

  /**
   * Static entry that skips the provider and builds straight from an already assembled map.
   */
  public static CustomWorkerProvider newInstance(
      Map<Class<? extends ListenableWorker>, javax.inject.Provider<CustomWorkerFactory>> workerFactoryMap) {
    return new CustomWorkerProvider(workerFactoryMap);
  }
}
