/*
 * Measures and places one carousel item. It reads the current strategy and fixes the item's size
 * along the pager's main axis to the strategy's item size, leaving the cross-axis constraints as
 * given. It then measures the child and places it at its origin through a graphics layer that
 * CarouselItemLayerBlock builds from the state, strategy, index, orientation, item info, shape and
 * layout direction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.carousel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselItemInfoImpl
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.Strategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class CarouselMeasureBlock(
    private val strategyProvider: () -> Strategy,
    private val carouselState: CarouselState,
    private val itemIndex: Int,
    private val itemInfo: CarouselItemInfoImpl,
    private val shape: Shape,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // The strategy is fetched on each measure pass, so a new strategy is picked up on the next
        // measure.
        val strategy = strategyProvider()
        // An invalid strategy yields a 0 by 0 layout, and the child is never measured or placed.
        if (!strategy.isValid) {
            return scope.layout(0, 0) { }
        }
        val isVertical: Boolean =
            carouselState.pagerState.layoutInfo.orientation == Orientation.Vertical
        val isRTL: Boolean = scope.layoutDirection == LayoutDirection.Rtl
        val itemMainAxisSize: Float = strategy.itemMainAxisSize
        // Min and max are set to the same rounded value, so a size of 120.6 forces exactly 121 px
        // on the main axis.
        val constraints2: Constraints =
            if (isVertical) {
                constraints.copy(
                    minHeight = itemMainAxisSize.roundToInt(),
                    maxHeight = itemMainAxisSize.roundToInt()
                )
            } else {
                constraints.copy(
                    minWidth = itemMainAxisSize.roundToInt(),
                    maxWidth = itemMainAxisSize.roundToInt()
                )
            }
        val placeable: Placeable = measurable.measure(constraints = constraints2)
        val width: Int = placeable.width
        val height: Int = placeable.height
        // Placement runs later in the layout phase, and the layer block gets every value it needs
        // from this measure pass.
        val block: Placeable.PlacementScope.() -> Unit = {
            placeable.placeWithLayer(
                x = 0,
                y = 0,
                layerBlock = CarouselItemLayerBlock(
                    carouselState = carouselState,
                    strategy = strategy,
                    itemIndex = itemIndex,
                    isVertical = isVertical,
                    itemInfo = itemInfo,
                    shape = shape,
                    isRtl = isRTL
                )
            )
        }
        return scope.layout(
            width = width,
            height = height,
            placementBlock = block
        )
    }
}
