/*
 * A single callable whose result depends on kind. Kind 0 gives a view model factory built from the
 * activity's application, and kind 1 redraws the list adapter and returns Unit. Any other kind
 * gives a scroll listener, so callers must cast the Any? result.
 */
package app.callbacks3

import androidx.lifecycle.ViewModelProvider
import com.elleria.app.announcement.presentation.list.AnnouncementsListScrollListener

class AnnouncementsListLambda(
    private val fragment: com.elleria.app.announcement.presentation.list.AnnouncementsListFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // View model factory for the fragment
            0 -> ViewModelProvider.AndroidViewModelFactory(fragment.requireActivity().application)
            // Refreshes the list after an announcement changed
            1 -> run {
                (fragment.binding.recyclerView.adapter)?.notifyDataSetChanged()
                // Returned so the block yields a value of the declared Any? type.
                Unit
            }
            else -> AnnouncementsListScrollListener(fragment)
        }
    }
}
