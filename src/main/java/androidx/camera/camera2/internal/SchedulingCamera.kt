package androidx.camera.camera2.internal

import java.util.concurrent.ScheduledExecutorService

/**
 * A camera as its error-timeout reopen scheduler sees it (ie.CameraRequest): i schedules the
 * timeout.
 */
class SchedulingCamera(@JvmField val i: ScheduledExecutorService)
