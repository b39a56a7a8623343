/*
 * Sends one analytics action through the given tracker with a single property, session under key;
 * the map holds whatever session is, null included.
 */
package tracking;

import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.appcomponent.interfaces.Analytic;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Reports an in-app review step with the session it belongs to.
 */
public final class SessionTracking {
  private SessionTracking() {
  }

  public static void trackWithSession(String key, Object session, AnalyticsTracker.Companion tracker,
      Analytic.Tag tag, String action) {
    tracker.trackAction(tag, action, MapsKt.mapOf(TuplesKt.to(key, session)));
  }
}
