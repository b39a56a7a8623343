/*
 * Static map helpers: putPair writes two String-to-Integer entries into a caller's HashMap, and
 * paramsOf builds a one-entry map around a boxed long.
 */
package util;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Small map helpers shared by generated tables and analytics calls.
 */
public final class AnalyticsEvents {
  private AnalyticsEvents() {
  }

  /**
   * Puts two tag/id pairs, the first id under the first tag and then the second id under the
   * second tag.
   */
  public static void putPair(int firstId, HashMap<String, Integer> map, String firstTag, int secondId,
      String secondTag) {
    map.put(firstTag, firstId);
    // If both tags are equal, this put overwrites the first, leaving only secondId.
    map.put(secondTag, secondId);
  }

  /**
   * One analytics property: key to value.
   */
  public static Map<String, Long> paramsOf(long value, String key) {
    return MapsKt.mapOf(TuplesKt.to(key, value));
  }
}
