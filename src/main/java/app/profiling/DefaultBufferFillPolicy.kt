/*
 * Exposes a concrete buffer fill policy built from a given buffer size.
 */
package app.profiling

import androidx.core.os.BufferFillPolicy

class DefaultBufferFillPolicy(bufferSize:Int):BufferFillPolicy(bufferSize)
