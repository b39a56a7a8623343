package ie

/**
 * The error-timeout reopen scheduler of a camera (kind 16 app.dispatch.MultiTypeHolder is its
 * scheduled node); camera is the camera it reopens.
 */
class CameraRequest(@JvmField val camera: Any)
