package androidx.camera.core

/**
 * A callback holder: b is the object that the callback reaches when it runs.
 */
class CallbackTargetHolder(@JvmField val b: Any?)
