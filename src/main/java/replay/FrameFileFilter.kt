@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package replay

import io.sentry.android.replay.ReplayCache
import io.sentry.DirectoryProcessor
import java.io.File
import java.io.FilenameFilter

// kind 0 matches a name prefix, kind 1 defers to the target's own file check,
// any other kind registers "<timestamp>.jpg" frames with the replay cache and accepts nothing.
class FrameFileFilter(
    val target: Any,
    val kind: Int,
) : FilenameFilter {
    /**
     * Kind 0 casts target to String and kind 1 to DirectoryProcessor; any other kind requires a ReplayCache, so a
     * mismatched target throws ClassCastException.
     */
    override fun accept(dir: File, name: String): Boolean {
        return when (kind) {
            0 -> name.startsWith(target as String)
            1 -> (target as DirectoryProcessor).isRelevantFileName(name)
            else -> {
                val cache = target as ReplayCache
                if (name.endsWith(".jpg")) {
                    val file = File(dir, name)
                    // A name such as "12345.jpg" gives timestamp 12345, while a non-numeric name
                    // such as "frame.jpg" gives null and is skipped.
                    val timestamp = file.nameWithoutExtension.toLongOrNull()
                    if (timestamp != null) {
                        cache.addFrame(file, timestamp)
                    }
                }
                // Always rejecting means the listing returns no files, so this branch is used only
                // for registering frames.
                false
            }
        }
    }
}
