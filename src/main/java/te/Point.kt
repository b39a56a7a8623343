package te

import app.dispatch.MultiTypeHolder

/**
 * An Ed25519 point in partial extended form: coordinates holds X, Y and Z (a kind 18
 * app.dispatch.MultiTypeHolder, in first, second and third), t the fourth coordinate.
 */
class Point(@JvmField val coordinates: MultiTypeHolder, @JvmField val t: LongArray)
