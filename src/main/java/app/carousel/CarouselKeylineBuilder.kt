/*
 * Fills a carousel keyline list in a fixed order: a leading keyline of leadingSpacing, then the
 * arrangement's large, medium and small sizes repeated by their counts, then a trailing keyline of
 * trailingSpacing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carousel

import androidx.compose.material3.carousel.Arrangement
import androidx.compose.material3.carousel.KeylineListScope

internal class CarouselKeylineBuilder(
    private val leadingSpacing: Float,
    private val arrangement: Arrangement,
    private val trailingSpacing: Float,
) : (@JvmSuppressWildcards KeylineListScope) -> Unit {

    override fun invoke(kls: KeylineListScope) {
        // Leading keyline.
        kls.add(leadingSpacing, true)
        // Large keylines.
        repeat(times = arrangement.largeCount) {
            kls.add(arrangement.largeSize)
        }
        // Medium keylines.
        repeat(times = arrangement.mediumCount) {
            kls.add(arrangement.mediumSize)
        }
        // Small keylines.
        repeat(times = arrangement.smallCount) {
            kls.add(arrangement.smallSize)
        }
        // Trailing keyline.
        kls.add(trailingSpacing, true)
    }
}
