package com.common.models

/**
 *  Used as a wrapper for data that represents an event.
 */
open class Event<out T>(private val content: T) {

  var hasBeenHandled = false
    private set

  /**
   * Returns the content and prevents its use again.
   */
  fun getContentIfNotHandled(): T? {
    // Only the first call yields the content; every later call returns null.
    return if (hasBeenHandled) {
      null
    } else {
      hasBeenHandled = true
      content
    }
  }

  /**
   * Returns the content, even if it's already been handled.
   */
  fun peekContent(): T = content
}
