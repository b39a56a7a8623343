// Stand-in for Google Play's in-app update service (Play isn't on a test device), as a Robolectric
// shadow: the app's AppUpdateManagerFactory.create hands out Play's own FakeAppUpdateManager (served
// with app-update), one per test. It answers "no update" until a test's own call sets one as available.
// Applied by a test's @Config(shadows = [ShadowAppUpdateManagerFactory::class],
//         instrumentedPackages = ["com.google.android.play.core.appupdate"]).
package com.elleria.app.inappupdate

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        var fake: FakeAppUpdateManager? = null

        /** The Play stand-in of this test (made on first use). */
        fun fake(context: Context): FakeAppUpdateManager = fake ?: FakeAppUpdateManager(context).also { fake = it }

        /**
         * Play's factory gives a Play Store-backed manager; this stub gives the shared fake, built
         * from the first context, ignoring later ones.
         */
        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = fake(context)
    }
}
