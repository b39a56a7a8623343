/*
 * Reads one part of a multipart body from a shared MultipartReader, and only while the reader's
 * currentPart is this source. Each read narrows the upstream source's timeout and deadline to the
 * stricter of its own and this source's, reads, and then restores them. close() only detaches the
 * source from the reader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net.cache

import okhttp3.MultipartReader
import okio.Buffer
import okio.Source
import okio.Timeout
import java.util.concurrent.TimeUnit

class MultipartBodySource(private val upstream: MultipartReader) : Source {
  /** Careful: this source has its own timeout that's independent of the underlying stream! */
  private val timeout = Timeout()

  override fun read(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    // Once the reader moves to another part, or close() clears currentPart, reads fail with
    // IllegalStateException.
    check(upstream.currentPart == this) { "closed"
    }
    val sourceTimeout = upstream.source.timeout()
    val oldTimeoutNanos = sourceTimeout.timeoutNanos()
    // minTimeout treats zero as no limit, so 0 and 5s give 5s, while 2s and 5s give 2s.
    sourceTimeout.timeout(
      Timeout.minTimeout(timeout.timeoutNanos(), sourceTimeout.timeoutNanos()),
      TimeUnit.NANOSECONDS,
    )
    if (sourceTimeout.hasDeadline()) {
      val oldDeadlineNanoTime = sourceTimeout.deadlineNanoTime()
      if (timeout.hasDeadline()) {
        sourceTimeout.deadlineNanoTime(
          minOf(sourceTimeout.deadlineNanoTime(), timeout.deadlineNanoTime()),
        )
      }
      try {
        val toRead = upstream.currentPartBytesRemaining(byteCount)
        // A result of -1 when no bytes remain ends this part, so callers never read past its
        // boundary.
        return if (toRead == 0L) -1 else upstream.source.read(sink, toRead)
      } finally {
        sourceTimeout.timeout(oldTimeoutNanos, TimeUnit.NANOSECONDS)
        if (timeout.hasDeadline()) {
          sourceTimeout.deadlineNanoTime(oldDeadlineNanoTime)
        }
      }
    } else {
      if (timeout.hasDeadline()) {
        sourceTimeout.deadlineNanoTime(timeout.deadlineNanoTime())
      }
      try {
        val toRead = upstream.currentPartBytesRemaining(byteCount)
        return if (toRead == 0L) -1 else upstream.source.read(sink, toRead)
      } finally {
        sourceTimeout.timeout(oldTimeoutNanos, TimeUnit.NANOSECONDS)
        if (timeout.hasDeadline()) {
          // Upstream had no deadline before the read, so it is cleared rather than restored.
          sourceTimeout.clearDeadline()
        }
      }
    }
  }

  override fun timeout(): Timeout {
    return timeout
  }

  override fun close() {
    if (upstream.currentPart == this) {
      upstream.currentPart = null
    }
  }
}
