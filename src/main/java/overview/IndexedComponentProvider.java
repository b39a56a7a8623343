/*
 * Supplies single dependencies from the application component to the factories that need them,
 * with the integer index choosing which component accessor get() calls. Each get() asks the
 * component afresh and caches nothing, so any sharing or scoping comes from the component itself.
 * The activity component builds one of these per dependency kind it needs and hands them to module
 * factories, which call get() only when they build their own object.
 */
package overview;

import com.google.gson.Gson;
import com.elleria.app.ApplicationComponent;
import com.elleria.app.health.HealthReminder;
import com.elleria.app.state.AppStateProvider;
import com.elleria.appcomponent.interfaces.IAnalyticsTracker;
import com.elleria.appcomponent.interfaces.IDeviceKeysService;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IProfileService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.appcomponent.interfaces.IUUIDProvider;
import com.elleria.bluetoothapi.IBleConsumerService;
import com.elleria.http.ErrorMapper;
import com.elleria.http.IAccessTokenRepository;
import com.elleria.persistence.AppUsageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/** Hands out application component dependencies, selected by index. */
public final class IndexedComponentProvider implements Provider {
  /**
   * Every get() dereferences this, so it must be non-null.
   */
  public final ApplicationComponent component;
  /**
   * Fixed at construction. For example, 12 makes every get() return the component's Retrofit and 6
   * its ErrorMapper.
   */
  public final int index;

  public IndexedComponentProvider(ApplicationComponent component, int index) {
    this.component = component;
    this.index = index;
  }

  @Override
  public Object get() {
    // Indexes 0 to 13 each map to a different accessor. Indexes 14 to 27 repeat accessors already
    // covered by earlier indexes, so 9, 14, 20 and 24 all return prefs.
    switch (index) {
      case 0:
        // Preconditions.checkNotNullFromComponent throws NullPointerException when the accessor
        // returns null, so a factory never receives null from this provider.
        return (IAccessTokenRepository) Preconditions.checkNotNullFromComponent(component.accessTokenRepository());
      case 1:
        return (IAnalyticsTracker) Preconditions.checkNotNullFromComponent(component.analyticsTracker());
      case 2:
        return (AppStateProvider) Preconditions.checkNotNullFromComponent(component.appStateProvider());
      case 3:
        return (AppUsageRepository) Preconditions.checkNotNullFromComponent(component.appUsageRepository());
      case 4:
        return (IBleConsumerService) Preconditions.checkNotNullFromComponent(component.bleDoorService());
      case 5:
        return (IDeviceKeysService) Preconditions.checkNotNullFromComponent(component.deviceKeysService());
      case 6:
        return (ErrorMapper) Preconditions.checkNotNullFromComponent(component.errorMapper());
      case 7:
        return (Gson) Preconditions.checkNotNullFromComponent(component.gson());
      case 8:
        return (HealthReminder) Preconditions.checkNotNullFromComponent(component.healthReminder());
      case 9:
        return (IPrefs) Preconditions.checkNotNullFromComponent(component.iPrefs());
      case 10:
        return (IProfileService) Preconditions.checkNotNullFromComponent(component.profileService());
      case 11:
        return (IRemoteConfigHelper) Preconditions.checkNotNullFromComponent(component.remoteConfigHelper());
      case 12:
        return (Retrofit) Preconditions.checkNotNullFromComponent(component.retrofit());
      case 13:
        return (IUUIDProvider) Preconditions.checkNotNullFromComponent(component.uuidProvider());
      case 14:
        return (IPrefs) Preconditions.checkNotNullFromComponent(component.iPrefs());
      case 15:
        return (IProfileService) Preconditions.checkNotNullFromComponent(component.profileService());
      case 16:
        return (Retrofit) Preconditions.checkNotNullFromComponent(component.retrofit());
      case 17:
        return (IAccessTokenRepository) Preconditions.checkNotNullFromComponent(component.accessTokenRepository());
      case 18:
        return (ErrorMapper) Preconditions.checkNotNullFromComponent(component.errorMapper());
      case 19:
        return (HealthReminder) Preconditions.checkNotNullFromComponent(component.healthReminder());
      case 20:
        return (IPrefs) Preconditions.checkNotNullFromComponent(component.iPrefs());
      case 21:
        return (Retrofit) Preconditions.checkNotNullFromComponent(component.retrofit());
      case 22:
        return (AppStateProvider) Preconditions.checkNotNullFromComponent(component.appStateProvider());
      case 23:
        return (AppUsageRepository) Preconditions.checkNotNullFromComponent(component.appUsageRepository());
      case 24:
        return (IPrefs) Preconditions.checkNotNullFromComponent(component.iPrefs());
      case 25:
        return (IProfileService) Preconditions.checkNotNullFromComponent(component.profileService());
      case 26:
        return (IRemoteConfigHelper) Preconditions.checkNotNullFromComponent(component.remoteConfigHelper());
      case 27:
        return (Retrofit) Preconditions.checkNotNullFromComponent(component.retrofit());
      // Any index outside 0 to 27, negative ones included, lands here and is not rejected, so an
      // out-of-range index silently yields the error mapper.
      default:
        return (ErrorMapper) Preconditions.checkNotNullFromComponent(component.errorMapper());
    }
  }
}
