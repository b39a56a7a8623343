package app.fileio

import java.io.File

/**
 * Stops a recursive file operation for the file whose error handler answered TERMINATE.
 */
class FileOperationException(file: File) : FileSystemException(file)
