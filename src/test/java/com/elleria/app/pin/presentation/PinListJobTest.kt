package com.elleria.app.pin.presentation

import android.view.View
import com.elleria.app.AppTestRunner
import com.elleria.app.R
import com.elleria.app.launched
import com.elleria.app.overview.OverviewWorld
import com.elleria.app.overview.row
import com.elleria.app.visitors.seedPass
import com.elleria.app.visitors.shown
import com.elleria.app.visitors.texts
import com.elleria.app.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** G5: the visitor PINs of a door, from its details on the overview. */
@RunWith(AppTestRunner::class)
class PinListJobTest {
    private val world = OverviewWorld()

    @After
    fun stop() = world.stop()

    @Test
    fun theDoorsPinsListFromItsDetails() {
        val lobby = world.door("Lobby")
        val garage = world.door("Garage")
        world.seedPass("Plumber", "246810", listOf(lobby))
        world.seedPass("Cleaner", "135791", listOf(garage))
        val overview = world.start()
        overview.row("Lobby").performClick()
        val pins = overview.window.decorView.shown<View>(R.id.btnPinSettings)
        waitUntil { pins.hasOnClickListeners() }
        pins.performClick()

        val root = launched<PinListActivity>().window.decorView
        waitUntil { root.texts("246810").isNotEmpty() }
        assertTrue(root.texts("135791").isEmpty())
    }
}
