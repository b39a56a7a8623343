/*
 * Static helpers that wrap one long value under a given key as a map.
 */
package events;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * One analytics property: key to value.
 */
public final class AnalyticsEvents {
  private AnalyticsEvents() {
  }

  public static Map<String, Long> withId(long value, String key) {
    // Gives a read-only map with one entry; eventParams builds exactly the same map.
    return MapsKt.mapOf(TuplesKt.to(key, value));
  }

  public static Map<String, Long> eventParams(long value, String key) {
    return MapsKt.mapOf(TuplesKt.to(key, value));
  }
}
