package xd

import java.nio.file.attribute.FileAttribute

/**
 * Gives the file attribute to apply, or throws IOException when it can't be had.
 */
fun interface h0_2 {
    fun get(): FileAttribute<*>?
}
