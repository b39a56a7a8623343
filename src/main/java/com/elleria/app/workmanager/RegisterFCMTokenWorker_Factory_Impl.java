/*
 * Adapts RegisterFCMTokenWorker_Factory to the RegisterFCMTokenWorker.Factory interface,
 * forwarding each create call to the delegate's get.
 */
package com.elleria.app.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterFCMTokenWorker_Factory_Impl implements RegisterFCMTokenWorker.Factory {
  public final RegisterFCMTokenWorker_Factory delegateFactory;

  public RegisterFCMTokenWorker_Factory_Impl(RegisterFCMTokenWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterFCMTokenWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider gives back
   * that same adapter object.
   */
  public static Provider<RegisterFCMTokenWorker.Factory> create(
      RegisterFCMTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterFCMTokenWorker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider rather than javax.inject.Provider.
   */
  public static dagger.internal.Provider<RegisterFCMTokenWorker.Factory> createFactoryProvider(
      RegisterFCMTokenWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterFCMTokenWorker_Factory_Impl(delegateFactory));
  }
}
