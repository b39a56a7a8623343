/*
 * Single-method supplier of one FileAttribute, which may be null.
 */
package xd

import java.nio.file.attribute.FileAttribute

/**
 * Gives the file attribute to apply, or throws IOException when it can't be had.
 */
fun interface FileAttributeSupplier {
    fun get(): FileAttribute<*>?
}
