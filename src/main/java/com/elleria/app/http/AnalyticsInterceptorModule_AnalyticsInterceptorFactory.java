/*
 * Supplies the AnalyticsInterceptor binding to Dagger by calling the static
 * AnalyticsInterceptorModule.analyticsInterceptor method and rejecting a null result. It needs no
 * dependencies, so a single factory object is shared through a lazily loaded holder class.
 */
package com.elleria.app.http;

import com.elleria.http.AnalyticsInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.elleria.appscopes.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsInterceptorModule_AnalyticsInterceptorFactory implements Factory<AnalyticsInterceptor> {
  @Override
  public AnalyticsInterceptor get() {
    return analyticsInterceptor();
  }

  public static AnalyticsInterceptorModule_AnalyticsInterceptorFactory create(
      ) {
    // Every call returns the same factory object, which the JVM builds once, the first time
    // InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsInterceptor analyticsInterceptor() {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(AnalyticsInterceptorModule.analyticsInterceptor());
  }

  private static final class InstanceHolder {
    private static final AnalyticsInterceptorModule_AnalyticsInterceptorFactory INSTANCE = new AnalyticsInterceptorModule_AnalyticsInterceptorFactory();
  }
}
