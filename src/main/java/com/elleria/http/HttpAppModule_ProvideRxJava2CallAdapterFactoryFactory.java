/*
 * Supplies the RxJava2CallAdapterFactory by calling the no-argument
 * HttpAppModule.provideRxJava2CallAdapterFactory, so this factory has no fields or providers.
 */
package com.elleria.http;

import app.http.HttpAdapterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
public final class HttpAppModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactory();
  }

  public static HttpAppModule_ProvideRxJava2CallAdapterFactoryFactory create() {
    // Returns whatever the static field HttpAdapterHolder.callAdapterFactory holds at call time
    // instead of constructing a new factory object.
    return HttpAdapterHolder.callAdapterFactory;
  }

  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(HttpAppModule.provideRxJava2CallAdapterFactory());
  }
}
