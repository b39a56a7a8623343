/*
 * Predicates over split pairs: one tests two activities, the other an activity with an intent.
 * Each is true when any filter in the set accepts the pair in its first, second order, and an
 * empty filter set yields false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.windowfilter

import android.app.Activity
import android.content.Intent
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter
import java.util.function.Predicate

internal class SplitPairPredicate(
    private val adapter: EmbeddingAdapter,
    private val splitPairFilters: Set<SplitPairFilter>,
) : Predicate<Pair<Activity, Activity>> {

    override fun test(activityPair: Pair<Activity, Activity>): Boolean {
        for (splitPairFilter in splitPairFilters) {
            // The arguments keep the pair's own order, so a swapped pair may not match the same
            // filter.
            if (splitPairFilter.matchesActivityPair(
                    activityPair.first,
                    activityPair.second
                )
            ) {
                return true
            }
        }
        return false
    }
}

internal class SplitPairIntentPredicate(
    private val adapter: EmbeddingAdapter,
    private val splitPairFilters: Set<SplitPairFilter>,
) : Predicate<Pair<Activity, Intent>> {

    override fun test(activityIntentPair: Pair<Activity, Intent>): Boolean {
        for (splitPairFilter in splitPairFilters) {
            // Stops at the first accepting filter, so later filters are not evaluated.
            if (splitPairFilter.matchesActivityIntentPair(
                    activityIntentPair.first,
                    activityIntentPair.second
                )
            ) {
                return true
            }
        }
        return false
    }
}
