/*
 * Splits text into lines lazily: hasNext finds and caches the next break, and next returns the
 * text before it and steps past it. The part after the last break is always returned, so "a\n"
 * gives "a" then "", and empty input gives one "".
 */
package app.pagination

/** Iterates over the lines of [input], split at '\n', '\r' and "\r\n". */
internal class LineSplitIterator(private val input: CharSequence) : Iterator<String> {
    private var currentIndex = 0
    private var matchStart = 0
    private var delimiterLength = 0
    // 0: next line not looked up yet, 1: next line found, 2: no lines left
    private var state = 0

    override fun hasNext(): Boolean = when {
        state != 0 -> state == 1
        // A length of -1 means the previous line ran to the end of the input, so iteration stops
        // here.
        delimiterLength >= 0 -> {
            val (matchStart, delimiterLength) = run {
                var delimiter = -1
                var index: Int = currentIndex
                val endIndex = input.length
                while (index < endIndex) {
                    when (input[index]) {
                        '\n', '\r' -> {
                            val nextIndex = index + 1
                            delimiter =
                                if (input[index] == '\r' && nextIndex < endIndex && input[nextIndex] == '\n') 2
                                else 1
                            break
                        }
                        else -> index++
                    }
                }
                index to delimiter
            }
            this.matchStart = matchStart
            this.delimiterLength = delimiterLength
            state = 1
            true
        }
        else -> {
            state = 2
            false
        }
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        val start = currentIndex
        val end = matchStart
        // After the last line this adds -1, which does no harm because hasNext ends iteration
        // next.
        currentIndex = matchStart + delimiterLength
        return input.subSequence(start, end).toString()
    }
}
