/*
 * Supplies a SiteRepository by reading a RoomDatabaseImpl from its provider and handing it to the
 * static RoomAppModule.siteRepository, parallel to the Companion factory of the same name. Both
 * create overloads build the same factory, and a javax.inject provider is wrapped first. The
 * application scope is recorded as metadata only.
 */
package com.elleria.persistence;

import com.elleria.persistence.room.RoomDatabaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class RoomAppModule_SiteRepositoryFactory implements Factory<SiteRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_SiteRepositoryFactory(Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SiteRepository get() {
    // The provider and the module method are both called anew on every request.
    return siteRepository(databaseProvider.get());
  }

  public static RoomAppModule_SiteRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_SiteRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_SiteRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_SiteRepositoryFactory(databaseProvider);
  }

  public static SiteRepository siteRepository(RoomDatabaseImpl database) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.siteRepository(database));
  }
}
