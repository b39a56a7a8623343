package app.functional

import com.elleria.app.inappreview.InAppReviewPostInternalFeedbackRequestDTO
import com.elleria.persistence.backward_compatibility.Optional

/**
 * Lookup on a [Map] under [key], selected by [caseIndex]:
 *
 *   - [CASE_CONTAINS_OR_FALLBACK_PRESENT] \\  [`mapApi.containsKey(key) || fallback != null`]
 *   - [CASE_GET_AS_LONG_OPTIONAL]         //  [`Optional.ofNullable((mapApi[key] as? Number)?.toLong() ?: fallback)`]
 *   - [CASE_JSON_OF_LONG]                 //  [`InAppReviewPostInternalFeedbackRequestDTO(
 *                                                 key,
 *                                                 mapApi,
 *                                                 fallback.toString())`]
 */
@Suppress("ReplaceNotNullAssertionWithElvisReturn", "SameParameterValue")
class MapLongLookup(
  val key: String,
  val fallback: Long?,
  val caseIndex: Int,
) : (Any?) -> Any? {

  /**
   * mapApi must be a Map, or the cast throws. Every caseIndex other than 0 and 1 builds the DTO,
   * which needs a non-null fallback; with null, the !! throws NullPointerException.
   */
  override fun invoke(mapApi: Any?): Any? = with(mapApi as Map<*, *>) {
    when (caseIndex) {
      // True whenever fallback is set, even if key is absent.
      CASE_CONTAINS_OR_FALLBACK_PRESENT -> containsKey(key) || fallback != null

      // Only a Number value converts, truncating toward zero: 2.7 gives 2L. Any other type, or a
      // missing key, yields fallback.
      CASE_GET_AS_LONG_OPTIONAL         -> Optional.ofNullable(
        (get(key) as? Number)?.toLong() ?: fallback)

      else                              -> InAppReviewPostInternalFeedbackRequestDTO(
        key,
        this as Map<String, Any>,
        fallback!!.toString())
    }
  }

  internal companion object {
    /**
     * Index to be passed to [MapLongLookup]'s constructor, effecting:
     *
     * [`mapApi.containsKey(key) || fallback != null`]
     */
    internal const val CASE_CONTAINS_OR_FALLBACK_PRESENT: Int = 0


    /**
     * Index to be passed to [MapLongLookup]'s constructor, effecting:
     *
     * [`Optional.ofNullable((mapApi[key] as? Number)?.toLong() ?: fallback)`]
     */
    internal const val CASE_GET_AS_LONG_OPTIONAL: Int = 1


    /**
     *  [`InAppReviewPostInternalFeedbackRequestDTO(
     *    key,
     *    mapApi,
     *    fallback.toString())`]
     */
    internal const val CASE_JSON_OF_LONG: Int = 2
  }

}
