/*
 * Mutable slot for one camera ProcessingRequest, read and written directly as a field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package v

import androidx.camera.core.imagecapture.ProcessingRequest

/**
 * Holds the capture request in flight (a), or null when there is none.
 */
class InFlightRequestHolder {
    @JvmField
    var a: ProcessingRequest? = null
}
