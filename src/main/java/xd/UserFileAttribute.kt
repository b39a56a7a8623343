package xd

import java.nio.file.attribute.FileAttribute

/**
 * A file attribute that a lookup hands on when it found its user.
 */
interface UserFileAttribute : FileAttribute<Any?>
