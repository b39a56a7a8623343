/*
 * Two predicates that check whether any filter in a set matches, one for a running activity and
 * one for an intent. Both return true at the first match, so an empty set always yields false and
 * filter order only decides which match ends the loop.
 */
package app.windowfilter

import android.app.Activity
import android.content.Intent
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

internal class ActivityFilterPredicate(
    private val activityFilters: Set<ActivityFilter>
) : Predicate<Activity> {

    override fun test(activity: Activity): Boolean {
        for (activityFilter in activityFilters) {
            if (activityFilter.matchesActivity(activity)) {
                return true
            }
        }

        return false
    }
}

internal class ActivityFilterIntentPredicate(
    private val activityFilters: Set<ActivityFilter>
) : Predicate<Intent> {

    override fun test(intent: Intent): Boolean {
        for (activityFilter in activityFilters) {
            if (activityFilter.matchesIntent(intent)) {
                return true
            }
        }

        return false
    }
}
