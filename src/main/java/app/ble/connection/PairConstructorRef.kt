/*
 * Stores Pair's constructor as a suspend function pairing a device set with Unit.
 */
package app.ble.connection

private val PAIR_CONSTRUCTOR: suspend (Set<String>, Unit) -> Pair<Set<String>, Unit> =
    ::Pair
