/*
 * Returns the shared JsonNullSerializer object each time it is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json

import kotlinx.serialization.json.JsonNullSerializer

internal object JsonNullSerializerProvider : Function0<Any?> {
  public override operator fun invoke(): JsonNullSerializer {
    return JsonNullSerializer
  }
}
