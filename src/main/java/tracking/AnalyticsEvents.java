/*
 * Sends one analytics action with a single key-to-value property through the tracker companion the
 * caller passes. Both methods make exactly the same call and differ only in name.
 */
package tracking;

import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.appcomponent.interfaces.Analytic;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Analytics calls that send one property.
 */
public final class AnalyticsEvents {
  private AnalyticsEvents() {
  }

  public static void trackEvent(String key, Object value, AnalyticsTracker.Companion tracker,
      Analytic.Tag tag, String action) {
    tracker.trackAction(tag, action, MapsKt.mapOf(TuplesKt.to(key, value)));
  }

  public static void trackWithProperty(String key, Object value, AnalyticsTracker.Companion tracker,
      Analytic.Tag tag, String action) {
    tracker.trackAction(tag, action, MapsKt.mapOf(TuplesKt.to(key, value)));
  }
}
