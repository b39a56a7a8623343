/*
 * Turns a DiskLruCache editor into an OkHttp CacheRequest. body() hands out a sink that writes to
 * entry index 1. abort() marks the request closed, counts the aborted write, then closes that sink
 * and abandons the edit.
 */
package app.net.cache

import okhttp3.Cache
import okhttp3.`Cache$RealCacheRequest$1`
import okhttp3.internal.cache.CacheRequest
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.closeQuietly
import okio.Sink
import java.io.IOException

class EditorCacheRequest(
  private val cache: Cache,
  private val editor: DiskLruCache.Editor,
) : CacheRequest {
  private val cacheOut: Sink = editor.newSink(1)
  private val cacheSink: `Cache$RealCacheRequest$1` = `Cache$RealCacheRequest$1`(cache, this, cacheOut)
  var closed = false

  override fun body(): okio.Sink {
    return cacheSink
  }

  override fun abort() {
    // The check and set share the cache lock, so repeated aborts return early and writeAbortCount
    // rises once per request.
    synchronized(cache) {
      if (closed) {
        return
      }
      closed = true
      cache.writeAbortCount++
    }
    cacheOut.closeQuietly()
    try {
      editor.abort()
    } catch (ignored: IOException) {
    }
  }
}
