package com.elleria.app.facescan.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.openFromProfile
import com.elleria.app.overview.OverviewTest
import com.elleria.app.shownDialog
import com.elleria.app.tap
import com.elleria.app.waitUntil
import com.elleria.backend.FaceScan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The user's face scans, opened from the profile tab's face button. */
@RunWith(AppTestRunner::class)
class FaceScansActivityTest : OverviewTest() {
    private val scans = listOf("front", "left").map { FaceScan("scan-$it", world.user.id, "media/face-$it.jpg") }

    /** C2: the scans are listed; one is selected and deleted after the confirmation. */
    @Test
    fun deletesASelectedScan() {
        world.user.faceRecognitionEnabled = true
        world.state.faceScans += scans
        val screen: FaceScansActivity = world.start().openFromProfile(R.id.scan_face_button)
        val list = screen.findViewById<RecyclerView>(R.id.rvFaceScans)
        val rows = { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount }
        waitUntil { rows() == 2 }

        screen.tap(R.id.btnSelectCancel)
        list.getChildAt(0).performClick()
        screen.tap(R.id.btnDeleteAll)
        shownDialog().findViewById<View>(R.id.confirm).performClick()

        waitUntil { world.state.faceScans.size == 1 }
        waitUntil { rows() == 1 }
        assertEquals(scans[1].faceId, world.state.faceScans.single().faceId)
    }
}
