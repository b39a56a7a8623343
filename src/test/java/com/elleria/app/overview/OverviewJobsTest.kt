/*
 * Runs the overview's jobs one at a time through the real screens against the test world's
 * backend. The jobs are listing doors, remote and Bluetooth unlocks, refusals, door details,
 * billing-gated features, the admin dashboard, workspace switching, referrals, the profile photo,
 * Play updates and in-app reviews. Each test sets up backend state and flags on world, starts the
 * overview with world.start and drives its views. It waits for results with awaitMain or
 * waitUntil, because the app does its work off the main thread. The tall-screen qualifier lets
 * more rows be laid out at once.
 */
package com.elleria.app.overview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.app
import com.elleria.app.appDependencies
import com.elleria.app.awaitMain
import com.elleria.app.awaitNextScreen
import com.elleria.app.waitUntil
import com.elleria.app.inappreview.ShadowReviewManagerFactory
import com.elleria.app.inappupdate.AppUpdateStartingActivity
import com.elleria.app.inappupdate.ShadowAppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import org.robolectric.Robolectric
import com.elleria.app.splash.SplashActivity
import com.elleria.backend.StoredFile
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.launchdarkly.sdk.LDValue
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The jobs of the overview, each from the launcher screen through the real screens. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class OverviewJobsTest : OverviewTest() {
    @Test
    fun theDoorsOfTheWorkspaceAreListed() {
        // The Roof door's user ids are replaced by a set holding only -1, which leaves out the
        // signed-in user, so that door must not be listed.
        world.door("Garage"); world.door("Main entrance"); world.door("Roof") { userIds = mutableSetOf(-1) }
        val overview = world.start()
        // awaitText waits until the list has loaded. The next two checks then read that loaded
        // list without waiting.
        overview.awaitText("Main entrance")
        assertTrue(overview.shows("Garage"))
        assertFalse(overview.shows("Roof"))
    }

    @Test
    fun aLobbyLockIsListedWhenItsUnitsColorIsUnreadable() {
        world.door("Garage")
        // The lobby unit's color is a string that does not parse as a color, yet its lock must
        // still appear next to a plain door.
        val lobby = world.state.addUnit(world.site, "Lobby", listOf(world.user), lobby = true).apply { color = "teal-ish" }
        world.state.addSmartLock(world.firstRun.workspace, "Lobby", lobby)
        val overview = world.start()
        overview.awaitText("Garage")
        overview.awaitText("Lobby")
    }

    @Test
    fun aDoorAwayOpensRemotely() {
        val garage = world.door("Garage")
        val overview = world.start()
        overview.row("Garage").findViewById<View>(R.id.unlock).performClick()
        overview.awaitText("Door\nUnlocked")
        // single() also checks that the one tap sent exactly one remote unlock, and for this door.
        assertEquals(garage.id, world.state.remoteUnlocks.single().doorId)
    }

    @Test
    fun aDoorNearbyOpensOverBluetoothWithTheUploadedKey() {
        // Remote unlock is turned off for this door, so it can only open through the reader added
        // next.
        val garage = world.door("Garage") { remoteUnlock = false }
        world.readerOf(garage)
        val overview = world.start()
        // The device key reaches the backend; the reader then knows the phone.
        waitUntil(30_000) { world.state.deviceKeys[world.user.id].orEmpty().isNotEmpty() }
        waitUntil(30_000) { overview.row("Garage").findViewById<View>(R.id.feature_bluetooth).alpha == 1f }
        overview.row("Garage").findViewById<View>(R.id.unlock).performClick()
        waitUntil(30_000) { overview.shows("Door\nUnlocked") }
        // The last recorded activity must be a granted BLE unlock, which shows the door opened
        // through the reader and not remotely.
        assertEquals("BLE Unlock" to "Granted", world.state.activities.last().let { it.accessType to it.accessStatus })
    }

    @Test
    fun aDoorOpenedRemotelyIsReportedOpenThoughItsReaderRefusedTheSameTap() {
        val garage = world.door("Garage")
        val reader = world.readerOf(garage)
        val overview = world.start()
        waitUntil(30_000) { world.state.deviceKeys[world.user.id].orEmpty().isNotEmpty() }
        waitUntil(30_000) { overview.row("Garage").findViewById<View>(R.id.feature_bluetooth).alpha == 1f }
        // The reader no longer knows the phone's key; the tap goes out over Bluetooth and remotely.
        world.state.deviceKeys.remove(world.user.id)
        overview.row("Garage").findViewById<View>(R.id.unlock).performClick()
        // The wait needs both a remote unlock on the backend and a reader request whose unlock
        // field is true, so the single tap went both ways.
        waitUntil(30_000) { world.state.remoteUnlocks.isNotEmpty() && reader.requests.any { it.get("unlock")?.asBoolean == true } }
        waitUntil(30_000) { overview.shows("Door\nUnlocked") }
        // No BLE unlock is recorded, so the door is reported open because of the remote unlock
        // alone.
        assertTrue(world.state.activities.none { it.accessType == "BLE Unlock" })
    }

    @Test
    fun aRefusedUnlockShowsTheServersReason() {
        // The door is given a schedule with an empty map, and the server refuses the unlock with a
        // reason that names the door.
        world.door("Garage") { schedules += world.state.addSchedule("Never", "UTC", emptyMap()) }
        val overview = world.start()
        overview.row("Garage").findViewById<View>(R.id.unlock).performClick()
        // The dialog must show the server's reason. Its standard message view stays hidden, and
        // the backend records the attempt as Denied.
        awaitMain { ShadowDialog.getLatestDialog()?.window?.decorView?.texts().orEmpty().any { "does not open Garage" in it } }
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.message).isShown)
        assertEquals("Denied", world.state.activities.last().accessStatus)
    }

    @Test
    fun theDetailsRequestALiveViewAndMarkAFavourite() {
        val garage = world.door("Garage") { liveViewAndCallBack = true }
        val overview = world.start()
        overview.row("Garage").performClick()
        awaitMain { overview.findViewById<View>(R.id.btnRefreshLiveView)?.isShown == true }
        overview.findViewById<View>(R.id.btnRefreshLiveView).performClick()
        // The live view request is checked only through the door's last live-view time on the
        // backend turning non-null.
        awaitMain { garage.lastLiveViewUpdatedAt != null }
        overview.findViewById<View>(R.id.fav_icon).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast() == "Added to favorites" }
        // The toast and the icon's selected state must agree that the door is now a favourite.
        assertTrue(overview.findViewById<View>(R.id.fav_icon).isSelected)
    }

    @Test
    fun aGatedFeatureOnABasicPlanOffersTheActivationMail() {
        world.flag("billing-enabled", LDValue.of(true))
        world.door("Garage") { liveViewAndCallBack = true }
        // Billing on for this user, a BASIC plan and LIVE_VIEW among the gated features together
        // turn the live-view refresh into the activation offer.
        world.user.endUserBilling = true
        world.user.subscriptionType = "BASIC"
        world.user.gatedFeatures += "LIVE_VIEW"
        val overview = world.start()
        // The door's limits are drawn once billing's flag has arrived (it counts as off until then).
        awaitMain { appDependencies.remoteConfigService().observeRemoteConfig().blockingMostRecent(emptyMap()).first()["billing-enabled"] == true }
        overview.row("Garage").performClick()
        awaitMain { overview.findViewById<View>(R.id.btnRefreshLiveView)?.isShown == true }
        overview.findViewById<View>(R.id.btnRefreshLiveView).performClick()
        awaitMain { overview.findViewById<View>(R.id.email_me_button)?.isShown == true }
        // The email button is a wrapper, so the click goes to its inner button view.
        overview.findViewById<View>(R.id.email_me_button).findViewById<View>(R.id.button).performClick()
        // An outbox message to the user with the activation subject shows the mail was requested.
        awaitMain { world.state.outbox.any { it.to == world.user.email && it.subject == "Activate your features" } }
    }

    @Test
    fun theAdminDashboardSignsInWithTheAppsTokens() {
        // The user is an admin and the dashboard flag is on before start, so the dashboard entry
        // can appear.
        world.user.role = "admin"
        world.flag("web-admin-dashboard-enabled", LDValue.of(true))
        val overview = world.start()
        awaitMain { overview.findViewById<View>(R.id.admin_dashboard_layout).isShown }
        overview.findViewById<View>(R.id.admin_dashboard_layout).performClick()
        val web = overview.findViewById<WebView>(R.id.webView)
        val rootUrl = overview.getString(R.string.root_url)
        // The dashboard loads the root URL first. onPageFinished is called by hand because the
        // shadow web view loads nothing, and only after that does the app load a URL carrying the
        // access token.
        awaitMain { shadowOf(web).lastLoadedUrl == rootUrl }
        // The page has loaded: the app hands it the signed-in user's tokens.
        shadowOf(web).webViewClient.onPageFinished(web, rootUrl)
        // The current access token from the app's token repository must appear in the last URL the
        // web view loaded.
        assertTrue(shadowOf(web).lastLoadedUrl.contains(appDependencies.accessTokenRepository().token.accessToken))
    }

    @Test
    fun theWorkspaceSwitchesToAnotherOfTheUsersWorkspaces() {
        val beta = world.state.addWorkspace("beta", "Beta")
        // The same email is added to a second workspace, so the switcher lists two workspaces.
        world.state.addUser(beta, world.user.email, "Ann", "Lee")
        val overview = world.start()
        awaitMain { overview.findViewById<View>(R.id.workspaceHeader)?.isShown == true }
        overview.findViewById<View>(R.id.workspaceHeader).performClick()
        val sheet = { (overview.supportFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView }
        // An item count of 2 confirms both workspaces reached the list before scrolling to the
        // second one.
        awaitMain { sheet()?.findViewById<RecyclerView>(R.id.workspaceList)?.adapter?.itemCount == 2 }
        // Scrolling lays out the second row so its text can be found.
        sheet()!!.findViewById<RecyclerView>(R.id.workspaceList).scrollToPosition(1)
        awaitMain { sheet()!!.findText("Beta").isNotEmpty() }
        // Drains earlier started intents, so awaitNextScreen below sees only what the switch
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit // what the overview opened before
        (sheet()!!.findText("Beta").first().parent as View).performClick()
        assertEquals(SplashActivity::class.java.name, awaitNextScreen().component?.className)
        // The switch must restart the splash screen and also make the second workspace the current
        // one.
        assertEquals(beta.id, appDependencies.iPrefs().currentWorkspace)
    }

    @Test
    fun theReferralEventIsOfferedOnTheDoorsTab() {
        world.flag("custom-referrals-enabled", LDValue.of(true))
        // The referral is a title and body pair: the title is shown on the doors tab and the body
        // in the dialog.
        world.firstRun.workspace.referral = "Invite a neighbour" to "Both of you get a month free."
        val overview = world.start()
        overview.awaitText("Invite a neighbour")
        overview.findViewById<View>(R.id.referral_layout).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.findText("Both of you get a month free.").isNotEmpty())
    }

    @Test
    fun theProfilePhotoIsRemovedAndAnotherComesFromTheGallery() {
        // An 8 by 8 PNG made in memory is used both as the stored photo and, later, as the picked
        // gallery file.
        val png = ByteArrayOutputStream().apply { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, this) }.toByteArray()
        world.state.files["ann.png"] = StoredFile("image/png", png)
        // The photo path is the backend's root URL plus the stored file's media path, so the app
        // downloads the photo from the backend.
        world.user.photoPath = world.backend.rootUrl + "media/ann.png"
        val overview = world.start()
        overview.findViewById<View>(R.id.profile_layout).performClick()
        // sheet returns the latest dialog only while it is a bottom sheet that is showing, and
        // null otherwise.
        val sheet = { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing } }
        // The tab shows the photo in place of the placeholder, and no longer loads.
        val photoShown = {
            overview.findViewById<ImageView>(R.id.profile_image).drawable is BitmapDrawable &&
                !overview.findViewById<View>(R.id.profile_image_placeholder).isShown && !overview.findViewById<View>(R.id.profile_image_loading_indicator).isShown
        }
        waitUntil(30_000, photoShown)
        overview.findViewById<View>(R.id.edit_profile_image_button).performClick()
        awaitMain { sheet()?.findViewById<View>(R.id.delete_profile_photo)?.isShown == true }
        sheet()!!.findViewById<View>(R.id.delete_profile_photo)!!.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        // Deletion is confirmed in a second dialog, after which the backend clears the user's
        // photo path.
        awaitMain { world.user.photoPath == null }
        // The app has read its profile, now without the photo.
        awaitMain { Executors.newSingleThreadExecutor().submit<Boolean> { appDependencies.profileService().currentOrNull()?.imageUrl == "" }.get() }
        awaitMain { overview.findViewById<View>(R.id.profile_image_placeholder).isShown }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap of the same button
        overview.findViewById<View>(R.id.edit_profile_image_button).performClick()
        awaitMain { sheet() != null }
        // With no photo, the sheet hides the delete option.
        assertFalse(sheet()!!.findViewById<View>(R.id.delete_profile_photo)!!.isShown)
        sheet()!!.findViewById<View>(R.id.choose_library)!!.performClick()
        // The gallery hands back a picture.
        val picture = File(overview.cacheDir, "picked.png").apply { writeBytes(png) }
        // The picker is started for a result. Its intent is taken from the shadow, checked to be
        // GET_CONTENT, and answered with the file URI of the picture in the cache directory.
        val pick = shadowOf(overview).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(overview).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        awaitMain { world.user.photoPath != null }
        awaitMain { ShadowToast.getTextOfLatestToast() == "Photo uploaded" }
        // After the upload, the same check as before must pass: a bitmap shown, with no
        // placeholder and no loading indicator.
        waitUntil(30_000, photoShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        overview.findViewById<View>(R.id.edit_profile_image_button).performClick()
        // With a photo again, the delete option shows once more.
        awaitMain { sheet()?.findViewById<View>(R.id.delete_profile_photo)?.isShown == true }

        // With the backend gone, the next upload fails.
        sheet()!!.findViewById<View>(R.id.choose_library)!!.performClick()
        // The backend is stopped after the picker is opened but before its result arrives, so the
        // upload is the call that fails and the failure toast is expected.
        world.backend.stop()
        shadowOf(overview).receiveResult(shadowOf(overview).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        awaitMain { ShadowToast.getTextOfLatestToast() == "The photo could not be uploaded" }
    }

    @Test
    @Config(shadows = [ShadowAppUpdateManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun aNewerVersionOnPlayIsOfferedAndInstalled() {
        // fake puts an update manager for the app in place, and it reports an available immediate
        // update.
        val play = ShadowAppUpdateManagerFactory.fake(app)
        play.setUpdateAvailable(141, AppUpdateType.IMMEDIATE)
        try {
            val overview = world.start()
            awaitMain { overview.findViewById<View>(R.id.banner)?.isShown == true }
            // Drains earlier started intents, so the banner's intent is the next one seen.
            while (shadowOf(app).nextStartedActivity != null) Unit // what the overview opened before
            overview.findViewById<View>(R.id.banner).performClick()
            val next = awaitNextScreen()
            assertEquals(AppUpdateStartingActivity::class.java.name, next.component?.className)
            // The update activity is started by hand from the captured intent, and it must open
            // the immediate update flow.
            Robolectric.buildActivity(AppUpdateStartingActivity::class.java, next).setup()
            awaitMain { play.isImmediateFlowVisible }
        } finally {
            // The shared fake is cleared in finally, so later tests get no update offer even if
            // this one fails.
            ShadowAppUpdateManagerFactory.fake = null
        }
    }

    @Test
    @Config(shadows = [ShadowReviewManagerFactory::class], instrumentedPackages = ["com.google.android.play.core.review"])
    fun aUserWhoOpensDoorsWithTheFaceIsAskedForAReviewAfterAnUnlock() {
        // The workspace's review settings: at least 2 face unlocks in 30 days, no bad experience.
        world.flag("in-app-review-enabled", LDValue.of(true))
        // Each key is sent as its own flag with the in-app-review- prefix. For example,
        // crash-free-days becomes in-app-review-crash-free-days.
        mapOf(
            "active-app-usage-max-days-to-measure" to 30, "active-app-usage-number-of-unlocks" to 1,
            "active-app-usage-max-percentage-of-failed-unlocks" to 50, "active-app-usage-created-visitor-passes" to 0,
            "active-app-usage-intercom-unlocks" to 0, "active-app-usage-face-recognition-unlocks" to 2,
            "max-percentage-of-failed-unlocks-from-total" to 50, "max-failed-connection-per-session" to 30,
            "max-number-of-recent-door-unlocks-to-validate" to 5,
            "number-of-days-to-validate-for-not-completed-face-registration" to 7, "crash-free-days" to 7,
            "repeat-user-happiness-measurement-for-users-who-have-not-reached-this-before-in-days" to 30,
            "repeat-user-happiness-measurement-for-users-who-have-already-given-a-review-in-days" to 90,
            "repeat-user-happiness-measurement-for-users-who-have-left-internal-feedback-in-days" to 60,
        ).forEach { (key, value) -> world.flag("in-app-review-$key", LDValue.of(value)) }
        val garage = world.door("Garage")
        // Two granted face-only unlocks are recorded before start, and the tap below adds the
        // unlock after which the review is requested.
        repeat(2) { world.state.record(world.firstRun.workspace.id, world.user, garage, null, "FACE_ONLY", "Granted") }
        val play = ShadowReviewManagerFactory.fake(app)
        try {
            val overview = world.start()
            overview.row("Garage").findViewById<View>(R.id.unlock).performClick()
            awaitMain { play.launchedOver.isNotEmpty() }
            // single() requires exactly one launch, and assertSame requires it to be over this
            // overview activity itself.
            assertSame(overview, play.launchedOver.single())
        } finally {
            // The shared fake is cleared in finally, so later tests get no review manager from
            // this one.
            ShadowReviewManagerFactory.fake = null
        }
    }
}
