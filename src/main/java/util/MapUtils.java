/*
 * Java access to Kotlin's vararg mapOf, keeping entry order; a key given twice keeps the value of
 * its last pair.
 */
package util;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A map of the given entries in their order, as kotlin's mapOf(vararg pairs).
 */
public final class MapUtils {
  private MapUtils() {
  }

  @SafeVarargs
  public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
    return MapsKt.mapOf(pairs);
  }
}
