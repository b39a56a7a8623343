/*
 * Checks under Robolectric that content posted through a LiveData of Event is handled once in all.
 * The earlier observer takes both contents, the later one takes none, and peekContent still reads
 * the last.
 */
package com.common.models

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.extensions.lifecycle.event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventObserverTest {

    @Test
    fun eachEventReachesOneObserverOnce() {
        val navigation = MutableLiveData<Event<String>>()
        val first = mutableListOf<String>()
        navigation.observeForever(EventObserver { first += it })
        navigation.event("details")

        // A screen that starts observing later (e.g. after rotation) gets the held value, already
        // handled.
        val later = mutableListOf<String>()
        // Registering calls it at once with the held "details" and later with "list", but first
        // has already taken each of them.
        navigation.observeForever(EventObserver { later += it })
        navigation.event("list")

        assertEquals(listOf("details", "list"), first)
        assertEquals(emptyList<String>(), later)
        // peekContent ignores whether the content was handled, so the value stays readable.
        assertEquals("list", navigation.value?.peekContent())
    }
}
