package app.functional

import com.elleria.persistence.backward_compatibility.Optional

/**
 * Lookup on a [Map] under [key], selected by [caseIndex]:
 *
 *   - [CASE_CONTAINS_OR_FALLBACK_PRESENT] \\  [`mapApi.containsKey(key) || fallback != null`]
 *   - [CASE_GET_AS_INT_OPTIONAL]          //  [`Optional.ofNullable((mapApi[key] as? Number)?.toInt() ?: fallback)`]
 */
class MapIntegerLookup(
  val key: String,
  val caseIndex: Int,
  val fallback: Int?,
) : (Any?) -> Any? {

  /**
   * mapApi must be a Map, or the cast throws. Every caseIndex other than 0 takes the Optional
   * branch.
   */
  override fun invoke(mapApi: Any?): Any? = with(mapApi as Map<*, *>) {
    when (caseIndex) {
      // True whenever fallback is set, even if key is absent. The other branch converts only Number
      // values: 3.9 gives 3, and a String stored under key yields fallback.
      CASE_CONTAINS_OR_FALLBACK_PRESENT -> containsKey(key) || fallback != null

      else                              -> Optional.ofNullable(
        (get(key) as? Number)?.toInt() ?: fallback)
    }
  }

  internal companion object {
    /**
     * Index to be passed to [MapIntegerLookup]'s constructor, effecting:
     *
     * [`mapApi.containsKey(key) || fallback != null`]
     */
    internal const val CASE_CONTAINS_OR_FALLBACK_PRESENT: Int = 0


    /**
     * Index to be passed to [MapIntegerLookup]'s constructor, effecting:
     *
     * [`Optional.ofNullable((mapApi[key] as? Number)?.toInt() ?: fallback)`]
     */
    internal const val CASE_GET_AS_INT_OPTIONAL: Int = 1
  }

}
