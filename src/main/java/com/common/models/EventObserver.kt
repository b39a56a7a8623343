/*
 * onChanged calls the lambda only when getContentIfNotHandled returns content; a null result does
 * nothing.
 */
package com.common.models

import androidx.lifecycle.Observer

/**
 * Observes LiveData of one-shot events: the content of each event reaches onEventUnhandledContent
 * once, and an event already handled (e.g. seen again after a configuration change) is skipped.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
