/*
 * Builds a Boolean pair with hasRecords first and isSelected second; pairFactory holds one shared
 * instance of this function.
 */
package app.doors.ui

class PairConstructorRef : (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override fun invoke(hasRecords: Boolean, isSelected: Boolean): Pair<Boolean, Boolean> =
            hasRecords to isSelected

    companion object {
        val pairFactory: (Boolean, Boolean) -> Pair<Boolean, Boolean> = PairConstructorRef()
    }
}
