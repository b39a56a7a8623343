/*
 * Combines a pair of Boolean flags with a door into one pair, flags first; for example (true to
 * false, door) gives ((true, false), door), and pairFactory holds one shared instance of this
 * function.
 */
package app.doors.ui

import com.elleria.persistence.Door

class DoorPairConstructorRef : (Pair<Boolean, Boolean>, Door) -> Pair<Pair<Boolean, Boolean>, Door> {
    override fun invoke(
        flags: Pair<Boolean, Boolean>,
        door: Door
    ): Pair<Pair<Boolean, Boolean>, Door> = flags to door

    companion object {
        val pairFactory: (Pair<Boolean, Boolean>, Door) -> Pair<Pair<Boolean, Boolean>, Door> = DoorPairConstructorRef()
    }
}
