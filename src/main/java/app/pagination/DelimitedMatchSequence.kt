package app.pagination

/** Sequence of ranges of [input] between the delimiters found by [getNextMatch], starting at [startIndex]. */
internal class DelimitedMatchSequence(
    val input: CharSequence,
    val startIndex: Int,
    val getNextMatch: (input: CharSequence, startIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    /**
     * Each call builds a new iterator over the same input and match function.
     */
    override fun iterator(): Iterator<IntRange> = DelimitedRangesSequenceIterator(this)
}
