package androidx.appcompat.app

/**
 * The twilight state that a kind 2 app.dispatch.MultiTypeHolder (AppCompat's twilight manager of a
 * context and its LocationManager) starts with; the served one is private to TwilightManager.
 */
class TwilightState
