/*
 * Function reference that returns the iterator of a Sequence; INSTANCE is the shared object, built
 * with arity 1, owner Sequence and the JVM name and signature of iterator().
 */
package app.dispatch2

import kotlin.jvm.internal.FunctionReferenceImpl

class SequenceIteratorFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Iterator<*> =
      (p1 as Sequence<*>).iterator()
  companion object {

    @JvmField
    val INSTANCE: app.dispatch2.SequenceIteratorFunction =
        app.dispatch2.SequenceIteratorFunction(
          1, Sequence::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0
        )
  }
}
