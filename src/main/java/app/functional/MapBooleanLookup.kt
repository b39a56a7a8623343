package app.functional

import com.elleria.persistence.backward_compatibility.Optional

  /**
   * Lookup on a [Map] under [key], selected by [caseIndex]:
   *
   * - [CASE_CONTAINS_OR_FALLBACK_PRESENT] \\  [`mapApi.containsKey(key) || fallback != null`]
   * - [CASE_GET_AS_BOOLEAN_OPTIONAL]      //  [`Optional.ofNullable(mapApi[key] as? Boolean ?: fallback)`]
   */
  class MapBooleanLookup(
    val key: String,
    val fallback: Boolean?,
    val caseIndex: Int,
  ) : (Any?) -> Any? {

    /**
     * mapApi must be a Map, or the cast throws. Every caseIndex other than 0 takes the Optional
     * branch.
     */
    override fun invoke(mapApi: Any?): Any? = with(mapApi as Map<*, *>) {
      when (caseIndex) {
        // True whenever fallback is set, key present or not. In the other branch a non-Boolean
        // value such as the string "true" yields fallback. The Optional is empty only when that
        // happens and fallback is null.
        CASE_CONTAINS_OR_FALLBACK_PRESENT -> containsKey(key) || fallback != null

        else                              -> Optional.ofNullable(get(key) as? Boolean ?: fallback)
      }
    }

    internal companion object {
      /**
       * Index to be passed to [MapBooleanLookup]'s constructor, effecting:
       *
       * [`mapApi.containsKey(key) || fallback != null`]
       */
      internal const val CASE_CONTAINS_OR_FALLBACK_PRESENT = 0


      /**
       * Index to be passed to [MapBooleanLookup]'s constructor, effecting:
       *
       * [`Optional.ofNullable(mapApi[key] as? Boolean ?: fallback)`]
       */
      internal const val CASE_GET_AS_BOOLEAN_OPTIONAL = 1
    }

  }
