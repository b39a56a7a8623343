package diskcache

import coil.disk.DiskLruCache
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okio.blackholeSink
import okio.buffer

class DiskCacheMaintenance(
  private val diskCache: DiskLruCache
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Ensure only 1 maintenance operation runs at any given time.
    synchronized(diskCache) {
      // Returns without doing any work when s is false or t is true.
      if (!diskCache.s || diskCache.t) return

      try {
        // An IOException here sets u and does not stop the journal step below.
        diskCache.g()
      } catch (_: IOException) {
        diskCache.u = true
      }

      // Rebuild the journal if required; on failure, later writes go to a blackhole sink.
      try {
        if (DiskLruCache.`_access$journalRewriteRequired`(diskCache)) diskCache.i()
      } catch (_: IOException) {
        diskCache.v = true
        diskCache.q = blackholeSink().buffer()
      }
    }
  }
}
