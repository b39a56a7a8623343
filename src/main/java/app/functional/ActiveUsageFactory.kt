/*
 * Builds an InAppReviewSettings.ActiveUsage from six untyped arguments, acting as a function
 * reference to its constructor. The shared instance carries the arity, owner and JVM descriptor
 * that FunctionReferenceImpl reports.
 */
package app.functional

import com.elleria.appcomponent.interfaces.InAppReviewSettings
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to the [InAppReviewSettings.ActiveUsage] constructor. */
class ActiveUsageFactory(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
  (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

  /**
   * Every argument must be a Number and is narrowed with toInt. For example, 3L gives 3 and 2.9
   * gives 2.
   */
  override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?): Any? =
    InAppReviewSettings.ActiveUsage(
      (first as Number).toInt(),
      (second as Number).toInt(),
      (third as Number).toInt(),
      (fourth as Number).toInt(),
      (fifth as Number).toInt(),
      (sixth as Number).toInt(),
      )


  /**
   * The descriptor (IIIIII)V declares six int parameters, matching the six arguments of invoke.
   */
  companion object {
    @JvmField
    val instance = ActiveUsageFactory(
      6, InAppReviewSettings.ActiveUsage::class.java, "<init>", "<init>(IIIIII)V", 0)
  }
}
