/*
 * Rebuilds a CarouselState from the three-entry list written by CarouselStateSaver: current page,
 * page offset fraction and page count.
 */
package app.carousel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselState

@OptIn(ExperimentalMaterial3Api::class)
object CarouselStateRestorer : (@JvmSuppressWildcards List<Any?>) -> CarouselState {

    override fun invoke(it: List<Any?>): CarouselState {
        return CarouselState(
            it[0] as Int,
            it[1] as Float,
            { it[2] as Int }
        )
    }

}
