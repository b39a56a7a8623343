/*
 * Function object that returns the match after a given one, or null.
 */
package app.pagination

import kotlin.text.MatchResult

internal object MatchNextFunction : (MatchResult) -> MatchResult? {
    override fun invoke(result: MatchResult): MatchResult? = result.next()
}
