/*
 * Adds door and unit counts into a Pair of (total, favourites); (3, 2, 1, 1) yields (5, 2).
 */
package app.doors.ui

class CountsCombiner : Function4<Int, Int, Int, Int, Pair<Int, Int>> {
    override fun invoke(doorCount: Int, unitCount: Int, doorFav: Int, unitFav: Int): Pair<Int, Int> {
        val count = doorCount + unitCount
        val favCount = doorFav + unitFav
        return Pair(count, favCount)
    }
}
