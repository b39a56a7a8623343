/*
 * Lets Java build a one-entry map with Kotlin's mapOf; the private constructor leaves only the
 * static method.
 */
package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A map of a single entry, as kotlin's mapOf(pair).
 */
public final class MapBuilder {
  private MapBuilder() {
  }

  public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
    return MapsKt.mapOf(pair);
  }
}
