/*
 * Builds an InAppReviewSettings.RepeatMeasurementInDays from three untyped arguments, acting as a
 * function reference to its constructor. The shared instance carries the metadata that
 * FunctionReferenceImpl reports.
 */
package app.functional

import com.elleria.appcomponent.interfaces.InAppReviewSettings
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to the [InAppReviewSettings.RepeatMeasurementInDays] constructor. */
class RepeatMeasurementInDaysFactory(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

  /**
   * Each argument must be a Number and is narrowed with toInt. For example, 7L gives 7.
   */
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
    InAppReviewSettings.RepeatMeasurementInDays(
      (first as Number).toInt(),
      (second as Number).toInt(),
      (third as Number).toInt(),
      )


  /**
   * The descriptor (III)V declares three int parameters.
   */
  companion object {
    @JvmField
    val instance = RepeatMeasurementInDaysFactory(
      3, InAppReviewSettings.RepeatMeasurementInDays::class.java, "<init>", "<init>(III)V", 0)
  }
}
