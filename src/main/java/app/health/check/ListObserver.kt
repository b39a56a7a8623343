/*
 * Pushes each observed list into the adapter. Every mode does the same thing, and a null list
 * throws because of the non-null assertion.
 */
package app.health.check

import androidx.lifecycle.Observer
import com.common.recyclerview.GenericAdapter

class ListObserver(
    private val adapter: GenericAdapter<*, *>,
    private val mode: Int
) : Observer<List<Any>?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: List<Any>?) {
        when (mode) {
            0 -> (adapter as GenericAdapter<*, Any>).updateList(value!!)
            1 -> (adapter as GenericAdapter<*, Any>).updateList(value!!)
            else -> (adapter as GenericAdapter<*, Any>).updateList(value!!)
        }
    }
}
