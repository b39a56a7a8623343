/*
 * Exposes Optional.isPresent as an untyped one-argument function reference. Unlike its siblings,
 * it delegates to OptionalHelpers.evaluate rather than ComposeHelpers.
 */
package app.functional

import helpers.OptionalHelpers
import com.elleria.persistence.backward_compatibility.Optional
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [Optional.isPresent]. */
class OptionalIsPresentRef(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

  /**
   * The cast rejects any non-Optional input with ClassCastException, and "p0" is passed as the
   * label.
   */
  override fun invoke(value: Any?): Any? = OptionalHelpers.evaluate(value as Optional<*>, "p0")


  /**
   * Shares the same metadata as OptionalIsPresentFunction, with arity 1.
   */
  companion object {
    @JvmField
    val instance = OptionalIsPresentRef(1, Optional::class.java, "isPresent", "isPresent()Z", 0)
  }
}
