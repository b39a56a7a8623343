/*
 * Combines an ActiveUsage, a BadExperience and a RepeatMeasurementInDays into one
 * InAppReviewSettings, acting as a function reference to its constructor. Its inputs are exactly
 * the types that ActiveUsageFactory, BadExperienceFactory and RepeatMeasurementInDaysFactory
 * build.
 */
package app.functional

import com.elleria.appcomponent.interfaces.InAppReviewSettings
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to the [InAppReviewSettings] constructor. */
class InAppReviewSettingsFactory(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

  /**
   * The arguments are positional. Each must already be the expected part type, or its cast throws
   * ClassCastException before anything is built.
   */
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
    val activeUsage = first as InAppReviewSettings.ActiveUsage
    val badExperience = second as InAppReviewSettings.BadExperience
    val repeatMeasurementInDays = third as InAppReviewSettings.RepeatMeasurementInDays
    return InAppReviewSettings(
      activeUsage,
      badExperience,
      repeatMeasurementInDays
      )
  }


  /**
   * The long descriptor lists the three part types in the same order as the invoke arguments.
   */
  companion object {
    @JvmField
    val instance = InAppReviewSettingsFactory(
      3,
      InAppReviewSettings::class.java,
      "<init>",
      "<init>(Lcom/elleria/appcomponent/interfaces/InAppReviewSettings\$ActiveUsage;Lcom/elleria/appcomponent/interfaces/InAppReviewSettings\$BadExperience;Lcom/elleria/appcomponent/interfaces/InAppReviewSettings\$RepeatMeasurementInDays;)V",
      0,
      )
  }
}
