/*
 * The two arrays are parallel: values[i] belongs to elements[i]. size counts the filled slots from
 * index 0 and stays at most n.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread context elements of [context] that were updated for a resumed coroutine, each with
 * the value it replaced, so that they can be restored in pairs; n is the number of such elements.
 */
class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var size = 0
}
