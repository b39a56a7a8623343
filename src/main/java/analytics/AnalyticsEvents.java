/*
 * Static helpers that wrap one key and value into a single-entry map, either to send with a
 * tracked action or to hand back to the caller.
 */
package analytics;

import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.appcomponent.interfaces.Analytic;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Analytics calls that send one property.
 */
public final class AnalyticsEvents {
  /**
   * The private constructor blocks instances; only the static helpers are meant to be used.
   */
  private AnalyticsEvents() {
  }

  public static void trackWithParam(String key, Object value, AnalyticsTracker.Companion tracker,
      Analytic.Tag tag, String action) {
    tracker.trackAction(tag, action, MapsKt.mapOf(TuplesKt.to(key, value)));
  }

  public static void trackWithProperty(String key, Object value, AnalyticsTracker.Companion tracker,
      Analytic.Tag tag, String action) {
    tracker.trackAction(tag, action, MapsKt.mapOf(TuplesKt.to(key, value)));
  }

  /**
   * The value comes before the key here, unlike the tracking helpers; for example (5, "count")
   * gives {count=5} with the long boxed.
   */
  public static Map<String, Long> singleProperty(long value, String key) {
    return MapsKt.mapOf(TuplesKt.to(key, value));
  }
}
