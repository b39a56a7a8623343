/*
 * Drives the permission managers against a Robolectric activity. Each request is read back from
 * the shadow's last requested permission and answered through answer, which dispatches the result
 * to the activity. The tests check three things: granted is reported only when every asked
 * permission is granted, a due rationale dialog comes before any request, and background location
 * is asked only after foreground location.
 */
package com.common.permissions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionManagerTest {
    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
    private val background = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    /**
     * An AppCompat theme is set because AppCompat's AlertDialog, used by the rationale test,
     * requires one.
     */
    private val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }

    // The system's answer, delivered the way the framework does it (which also ends the request).
    private fun answer(vararg granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Each granted flag becomes 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED), in the order
        // of the request's permissions, so answer(false, true) denies fine and grants coarse.
        shadowOf(activity).internalCallDispatchActivityResult(
            "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted.map { if (it) 0 else -1 }.toIntArray())
        )
    }

    @Test
    fun callsBackGrantedOnlyWhenEveryPermissionIsGranted() {
        val manager = PermissionManager.from(activity)
        controller.setup()
        val heard = mutableListOf<Boolean>()

        manager.request(Permission.FOREGROUND_LOCATION).checkPermission { heard += it }
        assertEquals(listOf(fine, coarse), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // One refusal out of two is enough for the callback to hear false.
        answer(false, true)
        manager.checkPermission { heard += it }
        // Both are granted now, so this second check adds true.
        answer(true, true)

        // Already granted: nothing is asked.
        val lastRequest = shadowOf(activity).lastRequestedPermission
        // With the permissions granted in the shadow, the check passes at once: no request is made
        // and true is heard straight away.
        shadowOf(activity.application).grantPermissions(fine, coarse)
        manager.checkPermission { heard += it }
        assertSame(lastRequest, shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf(false, true, true), heard)
    }

    @Test
    fun aDueRationaleIsShownBeforeAskingAgain() {
        val manager = PermissionManager.from(activity)
        controller.setup()
        // Marks fine location as due a rationale, so the dialog must come before any system
        // request.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(fine, true)

        manager.request(Permission.FOREGROUND_LOCATION).rationale("Needed to find doors").checkPermission {}
        assertNull(shadowOf(activity).lastRequestedPermission)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work that the button click posted to the main looper before the request is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(fine, coarse), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun stidAsksForBackgroundLocationOnlyAfterForeground() {
        val manager = StidLocationPermissionManager(activity)
        controller.setup()
        val heard = mutableListOf<Boolean>()

        // One callback covers both steps and, as the final assertion shows, fires only once with
        // the overall outcome.
        manager.checkPermission { heard += it }
        assertEquals(listOf(fine, coarse), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Grants go into the shadow before each answer, so permission checks made while the answer
        // is handled already see them.
        shadowOf(activity.application).grantPermissions(fine, coarse)
        answer(true, true)
        assertEquals(listOf(background), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(background)
        answer(true)

        assertEquals(listOf(true), heard)
        assertEquals(true, StidLocationPermissionManager.isGranted(activity))
    }
}
