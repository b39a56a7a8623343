/*
 * Asks the fragment's view model for the next page on every click, whatever view was clicked, so
 * repeated clicks each call loadMore.
 */
package app.health.check

import android.view.View
import com.elleria.app.health.HealthActivityFeedFragment

/**
 * The load-more row of the health check history: loads the next page.
 */
class LoadMoreClickListener(
    private val fragment: HealthActivityFeedFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.loadMore()
    }
}
