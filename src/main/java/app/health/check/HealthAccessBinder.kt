/*
 * Works as a two-stage function for a list of health access entries: mode 0 creates a row binding
 * whose nested list is set up for daily entries, and the other mode fills an existing row from an
 * item. For each row, the inflate stage must run before the bind stage, because binding casts the
 * nested adapter that inflation creates. A bound row shows either a load-more placeholder or the
 * entry's title and schedule list, never both.
 */
package app.health.check

import app.flow.BindingFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ClickDispatcher
import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemHealthAccessBinding
import com.elleria.app.databinding.ItemHealthAccessSingleDayBinding
import com.elleria.app.health.HealthAccess
import com.elleria.app.health.HealthAccessFragment
import com.elleria.configs.Item
import compose.checkInflaterArgs
import kotlin.NoWhenBranchMatchedException

// Mode 0 inflates a health access item, any other mode binds one.
class HealthAccessBinder(
    private val fragment: HealthAccessFragment,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val inflater = p1 as LayoutInflater
                val container = p2 as ViewGroup
                // Fails fast if the third argument, the inflater or the container is null; apart
                // from this check, the third argument is not used.
                checkInflaterArgs(p3 as Int?, inflater, "inflater", container, "viewGroup")
                return ItemHealthAccessBinding.inflate(
                    inflater,
                    container,
                    false
                )
                    .apply {
                        recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())

                        recyclerView.adapter = GenericAdapter<ItemHealthAccessSingleDayBinding, String>(
                            BindingFactory(14),
                            BindingFactory(15)
                        )
                    }
            }
            else -> {
                val binding = p1 as ItemHealthAccessBinding
                val item = p2 as Item
                // For the load-more placeholder, the content is hidden and the loading layout is
                // shown with a click handler attached.
                if (item == Item.LoadMore) {
                    binding.contentLayout.visibility = View.GONE
                    binding.loadingLayout.contentLayout.visibility = View.VISIBLE
                    binding.loadingLayout.clickable.setOnClickListener(ClickDispatcher(fragment, 24))
                } else {
                    // Any item that is neither load-more nor data is rejected with an exception
                    // instead of being drawn.
                    if (item !is Item.Data<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    binding.loadingLayout.contentLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    // Clearing the listener stops a recycled row that once showed load-more from
                    // still reacting to clicks.
                    binding.loadingLayout.clickable.setOnClickListener(null)
                    val access = item.value as HealthAccess
                    binding.title.text = access.title
                    // The nested adapter is the one created at inflation, so its list is swapped
                    // for this entry's schedule.
                    @Suppress("UNCHECKED_CAST")
                    (binding.recyclerView.adapter as GenericAdapter<ItemHealthAccessSingleDayBinding, String>)
                        .updateList(access.scheduleList)
                }
                return Unit
            }
        }
    }
}
