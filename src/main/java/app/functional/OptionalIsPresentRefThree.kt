/*
 * Exposes Optional.isPresent as an untyped one-argument function reference. invoke delegates to
 * ComposeHelpers.isOptionalPresent.
 */
package app.functional

import app.mathutil.ComposeHelpers
import com.elleria.persistence.backward_compatibility.Optional
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [Optional.isPresent]. */
class OptionalIsPresentRefThree(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

  /**
   * The input must be an Optional, and the helper receives "p0" as the parameter label.
   */
  override fun invoke(value: Any?): Any? = ComposeHelpers.isOptionalPresent(value as Optional<*>, "p0")


  /**
   * Has arity 1, and the descriptor isPresent()Z names a no-argument boolean method.
   */
  companion object {
    @JvmField
    val instance = OptionalIsPresentRefThree(1, Optional::class.java, "isPresent", "isPresent()Z", 0)
  }
}
