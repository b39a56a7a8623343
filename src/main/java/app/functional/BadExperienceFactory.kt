/*
 * Builds an InAppReviewSettings.BadExperience from five untyped arguments, acting as a function
 * reference to its constructor. The shared instance carries the metadata that
 * FunctionReferenceImpl reports.
 */
package app.functional

import com.elleria.appcomponent.interfaces.InAppReviewSettings
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to the [InAppReviewSettings.BadExperience] constructor. */
class BadExperienceFactory(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
  (Any?, Any?, Any?, Any?, Any?) -> Any? {

  /**
   * The second argument becomes a Float, for example 0.5 gives 0.5f. The others are narrowed to
   * Int, so 4.8 gives 4.
   */
  override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any? =
    InAppReviewSettings.BadExperience(
      (first as Number).toInt(),
      (second as Number).toFloat(),
      (third as Number).toInt(),
      (fourth as Number).toInt(),
      (fifth as Number).toInt(),
      )


  /**
   * The descriptor (IFIII)V puts the float second, matching invoke.
   */
  companion object {
    @JvmField
    val instance = BadExperienceFactory(
      5, InAppReviewSettings.BadExperience::class.java, "<init>", "<init>(IFIII)V", 0)
  }
}
