/*
 * Dagger factory that builds a ReferralService from four dependencies: the referral API, the
 * remote config helper, preferences and the error mapper. Each get() pulls one value from every
 * provider, in that order, and passes them to ReferralAppModule.provideReferralService. The
 * module's result is checked for null before it is returned. The providers are stored unchanged,
 * so whether those dependencies are shared or recreated is decided by the providers the component
 * passes in.
 */
package com.elleria.app.referrals;

import com.elleria.app.api.IReferralApi;
import com.elleria.appcomponent.interfaces.IPrefs;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;
import com.elleria.http.ErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ApplicationScope appears only as metadata; this class keeps no instance, so each get() call
 * invokes the module method again.
 */
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ReferralAppModule_ProvideReferralServiceFactory implements Factory<ReferralService> {
  public final Provider<IReferralApi> apiProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<IPrefs> prefsProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public ReferralAppModule_ProvideReferralServiceFactory(Provider<IReferralApi> apiProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider, Provider<IPrefs> prefsProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.prefsProvider = prefsProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ReferralService get() {
    // Argument order must match provideReferralService's parameter list; the providers are also
    // read in that order.
    return provideReferralService(apiProvider.get(), remoteConfigHelperProvider.get(), prefsProvider.get(), errorMapperProvider.get());
  }

  public static ReferralAppModule_ProvideReferralServiceFactory create(
      javax.inject.Provider<IReferralApi> apiProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      javax.inject.Provider<IPrefs> prefsProvider,
      javax.inject.Provider<ErrorMapper> errorMapperProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider before constructing the
    // factory.
    return new ReferralAppModule_ProvideReferralServiceFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(remoteConfigHelperProvider), Providers.asDaggerProvider(prefsProvider), Providers.asDaggerProvider(errorMapperProvider));
  }

  public static ReferralAppModule_ProvideReferralServiceFactory create(
      Provider<IReferralApi> apiProvider, Provider<IRemoteConfigHelper> remoteConfigHelperProvider,
      Provider<IPrefs> prefsProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new ReferralAppModule_ProvideReferralServiceFactory(apiProvider, remoteConfigHelperProvider, prefsProvider, errorMapperProvider);
  }

  public static ReferralService provideReferralService(IReferralApi api,
      IRemoteConfigHelper remoteConfigHelper, IPrefs prefs, ErrorMapper errorMapper) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ReferralAppModule.provideReferralService(api, remoteConfigHelper, prefs, errorMapper));
  }
}
