/*
 * Checks FileUtils on a picked file Uri: the file is copied into the cache under its own name,
 * then typed by that name.
 */
package com.elleria.app.utils

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUtilsTest {

    @Test
    fun aPickedFileIsCopiedToTheCacheAndTypedByItsName() {
        val context = RuntimeEnvironment.getApplication()
        // The name has a space and an upper-case extension, and the copy keeps the name as is
        // while JPG still maps to image/jpeg.
        val picked = File(context.filesDir, "door photo.JPG").apply { writeText("jpeg bytes") }

        val copy = FileUtils.copyUriStreamToCache(context, Uri.fromFile(picked))!!

        assertEquals(File(context.cacheDir, "door photo.JPG"), copy)
        assertEquals("jpeg bytes", copy.readText())
        assertEquals("image/jpeg", FileUtils.getContentType(context, copy))
        assertTrue(FileUtils.isImageFile(context, copy))
        // report.pdf is never created, so this answer rests on the name alone.
        assertFalse(FileUtils.isImageFile(context, File("report.pdf")))
    }
}
