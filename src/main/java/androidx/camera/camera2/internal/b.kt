package androidx.camera.camera2.internal

import java.util.concurrent.ScheduledExecutorService

/**
 * A camera as its error-timeout reopen scheduler sees it (ie.CameraRequest): i schedules the
 * timeout.
 */
class b(@JvmField val i: ScheduledExecutorService)
