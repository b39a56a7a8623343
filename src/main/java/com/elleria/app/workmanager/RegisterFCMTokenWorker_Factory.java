/*
 * Creates RegisterFCMTokenWorker instances from two parts: a Context and WorkerParameters that the
 * caller supplies at creation time, and the FCM token service and remote config helper taken from
 * providers. It does not implement Factory, because its get() needs those two runtime arguments.
 * RegisterFCMTokenWorker_Factory_Impl wraps it to meet the worker's Factory interface.
 */
package com.elleria.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elleria.appcomponent.interfaces.IRegisterFcmTokenService;
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterFCMTokenWorker_Factory {
  public final Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider;

  public final Provider<IRemoteConfigHelper> remoteConfigHelperProvider;

  public RegisterFCMTokenWorker_Factory(
      Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    this.registerFcmTokenServiceProvider = registerFcmTokenServiceProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
  }

  /**
   * Both providers are queried on every call, so each worker gets whatever instances those
   * bindings hand out at that moment; context and params pass through untouched.
   */
  public RegisterFCMTokenWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, registerFcmTokenServiceProvider.get(), remoteConfigHelperProvider.get());
  }

  public static RegisterFCMTokenWorker_Factory create(
      Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider,
      Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new RegisterFCMTokenWorker_Factory(registerFcmTokenServiceProvider, remoteConfigHelperProvider);
  }

  public static RegisterFCMTokenWorker_Factory create(
      javax.inject.Provider<IRegisterFcmTokenService> registerFcmTokenServiceProvider,
      javax.inject.Provider<IRemoteConfigHelper> remoteConfigHelperProvider) {
    return new RegisterFCMTokenWorker_Factory(Providers.asDaggerProvider(registerFcmTokenServiceProvider), Providers.asDaggerProvider(remoteConfigHelperProvider));
  }

  /**
   * Argument order matches the RegisterFCMTokenWorker constructor: the caller-supplied pair comes
   * first, then the two injected services.
   */
  public static RegisterFCMTokenWorker newInstance(Context context, WorkerParameters params,
      IRegisterFcmTokenService registerFcmTokenService, IRemoteConfigHelper remoteConfigHelper) {
    return new RegisterFCMTokenWorker(context, params, registerFcmTokenService, remoteConfigHelper);
  }
}
