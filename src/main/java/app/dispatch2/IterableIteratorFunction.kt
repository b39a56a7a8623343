/*
 * Function reference that returns the iterator of an Iterable; INSTANCE is the shared object,
 * built with arity 1, owner Iterable and the JVM name and signature of iterator().
 */
package app.dispatch2

import kotlin.jvm.internal.FunctionReferenceImpl

class IterableIteratorFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Iterator<*> =
      (p1 as Iterable<*>).iterator()
  companion object {

    @JvmField
    val INSTANCE: app.dispatch2.IterableIteratorFunction =
        app.dispatch2.IterableIteratorFunction(
          1, Iterable::class.java, "iterator", "iterator()Ljava/util/Iterator;", 0
        )
  }
}
