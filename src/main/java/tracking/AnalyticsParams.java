/*
 * Puts one long under its key in a one-entry map, boxing it to Long.
 */
package tracking;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * One analytics property: key to value.
 */
public final class AnalyticsParams {
  private AnalyticsParams() {
  }

  public static Map<String, Long> longParam(long value, String key) {
    return MapsKt.mapOf(TuplesKt.to(key, value));
  }
}
