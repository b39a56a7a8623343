/*
 * Returns an empty list for any Context; INSTANCE is one shared, Java-visible instance.
 */
package app.jalsarel

import android.content.Context

class EmptyListProvider : Function1<Context, List<*>> {
    override fun invoke(p1: Context): List<*> = emptyList<Any>()

    companion object {
        @JvmField
        val INSTANCE = EmptyListProvider()
    }
}
