/*
 * Drives the face-scan screen against the test world's backend. It seeds two scans whose images
 * the backend serves as stored files and opens the screen from the profile tab. Once both rows and
 * a decoded bitmap are in, it enters selection, picks the first row and deletes it through the
 * confirmation dialog. It then checks that only the second scan is left, both on the backend and
 * in the list.
 */
package com.elleria.app.facescan.presentation

import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.shownDialog
import com.elleria.app.tap
import com.elleria.app.waitUntil
import com.elleria.backend.FaceScan
import com.elleria.backend.StoredFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The user's face scans, opened from the profile tab's face button. */
@RunWith(AppTestRunner::class)
class FaceScansActivityTest : OverviewTest() {
    /**
     * Each image URL ends in face-front.png or face-left.png under the backend's media path, and
     * the test stores the picture under that last path segment so the backend can serve it.
     */
    private val scans = listOf("front", "left").map { FaceScan("scan-$it", world.user.id, world.backend.rootUrl + "media/face-$it.png") }

    /** The scans are listed with their pictures; one is selected and deleted after the confirmation. */
    @Test
    fun deletesASelectedScan() {
        world.user.faceRecognitionEnabled = true
        world.state.faceScans += scans
        scans.forEach { world.state.files[it.imageUrl.substringAfterLast("/")] = StoredFile("image/png", Base64.decode(PNG, Base64.DEFAULT)) }
        val screen: FaceScansActivity = world.start().openFromProfile(R.id.scan_face_button)
        val list = screen.findViewById<RecyclerView>(R.id.rvFaceScans)
        // A RecyclerView only attaches its rows during a layout pass, so every call measures and
        // lays the list out at a fixed 1080×1920 before counting its children.
        val rows = { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount }
        waitUntil { rows() == 2 }
        // Waiting for a bitmap on the first row's image view shows the picture was fetched and
        // decoded, not just that the row exists.
        waitUntil { (list.getChildAt(0).findViewById<ImageView>(R.id.image).drawable as? BitmapDrawable)?.bitmap != null }

        // This button switches the list into selection, so the click on the first row that follows
        // selects it.
        screen.tap(R.id.btnSelectCancel)
        list.getChildAt(0).performClick()
        screen.tap(R.id.btnDeleteAll)
        shownDialog().findViewById<View>(R.id.confirm).performClick()

        waitUntil { world.state.faceScans.size == 1 }
        waitUntil { rows() == 1 }
        // The first scan, "front", was deleted, so the one left must be the "left" scan.
        assertEquals(scans[1].faceId, world.state.faceScans.single().faceId)
    }

    private companion object {
        /** A 1x1 picture. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
