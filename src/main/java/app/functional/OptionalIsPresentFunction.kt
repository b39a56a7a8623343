/*
 * Exposes Optional.isPresent as an untyped one-argument function reference. invoke delegates to
 * ComposeHelpers.isOptionalPresent.
 */
package app.functional

import app.mathutil.ComposeHelpers
import com.elleria.persistence.backward_compatibility.Optional
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [Optional.isPresent]. */
class OptionalIsPresentFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

  /**
   * A non-Optional input throws ClassCastException before the helper runs, and "p0" is passed as
   * the parameter label.
   */
  override fun invoke(optional: Any?): Any? = ComposeHelpers.isOptionalPresent(optional as Optional<*>, "p0")


  /**
   * Descriptor isPresent()Z names a no-argument method returning boolean.
   */
  companion object {
    @JvmField
    val instance = OptionalIsPresentFunction(1, Optional::class.java, "isPresent", "isPresent()Z", 0)
  }
}
