package j5

import app.dispatch.MultiTypeHolder

/**
 * The frame callback that a kind 10 app.dispatch.MultiTypeHolder keeps beside its Choreographer;
 * holder is that holder.
 */
class ChoreographerCallback(@JvmField val holder: MultiTypeHolder)
