/*
 * Saves a CarouselState as its pager's current page, current page offset fraction and page count,
 * at indexes 0, 1 and 2, the order CarouselStateRestorer casts them back in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.carousel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.saveable.SaverScope

@OptIn(ExperimentalMaterial3Api::class)
object CarouselStateSaver : (@JvmSuppressWildcards SaverScope, CarouselState) -> List<Any?> {

    override fun invoke(
        scope: SaverScope,
        state: CarouselState,
    ): List<Any?> {
        return listOf(
            state.pagerState.currentPage,
            state.pagerState.currentPageOffsetFraction,
            state.pagerState.pageCount
        )
    }

}
