/*
 * A stateless singleton that keeps the combined pair in order: the list first, then the flag.
 */
package app.doors.ui

/**
 * Wraps the doors list and flag in a Pair to fit combineLatest's BiFunction.
 */
public object DoorsFlagPairConstructorRef : Function2<List<*>, Boolean, Pair<List<*>, Boolean>> {
	override fun invoke(p1: List<*>, p2: Boolean): Pair<List<*>, Boolean> = Pair(p1, p2)
}
