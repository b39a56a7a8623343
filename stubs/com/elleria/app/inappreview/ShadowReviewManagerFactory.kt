// Stand-in for Google Play's in-app review service (Play isn't on a test device), as a Robolectric
// shadow: the app's ReviewManagerFactory.create hands out Play's own FakeReviewManager (served with
// review), one per test, which also tells over which screens the review flow was launched.
// Applied by a test's @Config(shadows = [ShadowReviewManagerFactory::class],
//         instrumentedPackages = ["com.google.android.play.core.review"]).
package com.elleria.app.inappreview

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ReviewManagerFactory::class)
class ShadowReviewManagerFactory {
    class PlayReview(context: Context) : FakeReviewManager(context) {
        val launchedOver = ArrayList<Activity>()

        override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
            super.launchReviewFlow(activity, reviewInfo).also { if (it.isSuccessful) launchedOver += activity }
    }

    companion object {
        var fake: PlayReview? = null

        /** The Play stand-in of this test (made on first use). */
        fun fake(context: Context): PlayReview = fake ?: PlayReview(context).also { fake = it }

        /**
         * Play's factory gives a manager backed by the Play Store; this stub gives the shared
         * PlayReview, built from the first context, ignoring later ones.
         */
        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = fake(context)
    }
}
