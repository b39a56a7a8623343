/*
 * Supplies a SiteRepository by reading a RoomDatabaseImpl from the stored provider and forwarding
 * it to RoomAppModule.Companion.siteRepository. Both create overloads yield the same factory, and
 * the javax.inject variant is adapted with Providers.asDaggerProvider. The application scope is
 * recorded as metadata only.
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
public final class RoomAppModule_Companion_SiteRepositoryFactory implements Factory<SiteRepository> {
  public final Provider<RoomDatabaseImpl> databaseProvider;

  public RoomAppModule_Companion_SiteRepositoryFactory(
      Provider<RoomDatabaseImpl> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SiteRepository get() {
    // Each get() asks the database provider again and calls the module again, so no repository is
    // kept between calls.
    return siteRepository(databaseProvider.get());
  }

  public static RoomAppModule_Companion_SiteRepositoryFactory create(
      javax.inject.Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_Companion_SiteRepositoryFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static RoomAppModule_Companion_SiteRepositoryFactory create(
      Provider<RoomDatabaseImpl> databaseProvider) {
    return new RoomAppModule_Companion_SiteRepositoryFactory(databaseProvider);
  }

  public static SiteRepository siteRepository(RoomDatabaseImpl database) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RoomAppModule.Companion.siteRepository(database));
  }
}
