package com.common

/**
 * The app's own failure, with a message for the user or the logs and, where another error caused
 * it, that error as its cause.
 */
class SLException(message: String?, cause: Throwable? = null) : Exception(message, cause)
