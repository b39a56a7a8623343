/*
 * Supplies an AppUpdateService by handing a Context from its provider to
 * LoginModule.profileInAppUpdateService, called on LoginModule itself and not on its companion.
 * get fetches the context on each call, and the static method rejects a null result.
 */
package com.elleria.app.login;

import android.content.Context;

import com.elleria.app.inappupdate.AppUpdateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginModule_ProfileInAppUpdateServiceFactory implements Factory<AppUpdateService> {
  public final Provider<Context> contextProvider;

  public LoginModule_ProfileInAppUpdateServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateService get() {
    return profileInAppUpdateService(contextProvider.get());
  }

  public static LoginModule_ProfileInAppUpdateServiceFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject provider is adapted into a Dagger provider before it is stored.
    return new LoginModule_ProfileInAppUpdateServiceFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static LoginModule_ProfileInAppUpdateServiceFactory create(
      Provider<Context> contextProvider) {
    return new LoginModule_ProfileInAppUpdateServiceFactory(contextProvider);
  }

  public static AppUpdateService profileInAppUpdateService(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LoginModule.profileInAppUpdateService(context));
  }
}
