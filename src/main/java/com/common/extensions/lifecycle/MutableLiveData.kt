/*
 * Wrapping each value in a new Event lets EventObserver deliver it once. postValue may drop a
 * value that is replaced before it reaches the main thread.
 */
package com.common.extensions.lifecycle

import androidx.lifecycle.MutableLiveData
import com.common.models.Event

/**
 * Sets a new one-shot event holding value; call on the main thread.
 */
fun <T> MutableLiveData<Event<T>>.event(value: T) {
    this.value = Event(value)
}

/**
 * Posts a new one-shot event holding value; callable from any thread.
 */
fun <T> MutableLiveData<Event<T>>.postEvent(value: T) {
    postValue(Event(value))
}
