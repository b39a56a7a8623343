/*
 * Adapts a two-argument operation by caseId. Case 0 calls it with an Int index and an item and
 * returns the item; other cases use it as a file error handler, throwing FileOperationException
 * when it answers TERMINATE and otherwise returning Unit.
 */
package app.dispatch2

import app.fileio.FileOperationException
import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction

class ErrorAwareFunction(
  @JvmField val caseId: Int,
  @JvmField val operation: Function2<Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (caseId) {
      0 -> {
        operation(p1 as Int, p2)

        p2
      }
      else -> {
        val file = p1 as File
        val exception = p2 as IOException
        if (operation(file, exception) == OnErrorAction.TERMINATE) {
          throw FileOperationException(file)
        }
        Unit
      }
    }
  }
}
