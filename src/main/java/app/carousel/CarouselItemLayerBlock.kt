/*
 * Computes, each time the item's graphics layer is updated, where one carousel item sits and how
 * much of it shows. It reads the current and maximum scroll offsets through the state and
 * strategy, finds the two keylines around the item's nominal centre and interpolates between them.
 * The resulting size and mask are written into itemInfo before the layer's clip, shape and
 * translation are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.carousel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.carousel.CarouselItemInfoImpl
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.Keyline
import androidx.compose.material3.carousel.Strategy
import androidx.compose.material3.carousel.calculateCurrentScrollOffset
import androidx.compose.material3.carousel.calculateMaxScrollOffset
import androidx.compose.material3.carousel.lerp
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

/**
 * The layer block that CarouselMeasureBlock places its item with (material3's carousel item layer
 * lambda, which the served library keeps package-private): the item takes the size of the keyline
 * its centre falls between, is masked to it and moved onto it.
 */
internal class CarouselItemLayerBlock(
    private val carouselState: CarouselState,
    private val strategy: Strategy,
    private val itemIndex: Int,
    private val isVertical: Boolean,
    private val itemInfo: CarouselItemInfoImpl,
    private val shape: Shape,
    private val isRtl: Boolean,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        val scrollOffset = calculateCurrentScrollOffset(carouselState, strategy)
        val maxScrollOffset = calculateMaxScrollOffset(carouselState, strategy)
        val keylines = strategy.getKeylineListForScrollOffset(scrollOffset, maxScrollOffset)
        // The third argument asks for the rounded list; only the min and max sizes below come from
        // it, while mask and offset use the unrounded keylines.
        val roundedKeylines = strategy.getKeylineListForScrollOffset(scrollOffset, maxScrollOffset, true)
        // Items are laid out at full size plus spacing. For example, size 100 and spacing 8 give
        // 108 per item.
        val itemSizeWithSpacing = strategy.itemMainAxisSize + strategy.itemSpacing
        // The item's centre on the main axis, as if every item had the full size.
        val unadjustedCenter = itemIndex * itemSizeWithSpacing + strategy.itemMainAxisSize / 2f - scrollOffset
        // With 108 per item, item 2 at scroll offset 50 has its centre at 2 * 108 + 100 / 2 - 50 =
        // 216.
        val keylineBefore = keylines.getKeylineBefore(unadjustedCenter)
        val keylineAfter = keylines.getKeylineAfter(unadjustedCenter)
        // When both keylines are the same, progress returns 1 and the lerp yields that keyline
        // unchanged.
        val interpolated = lerp(keylineBefore, keylineAfter, progress(keylineBefore, keylineAfter, unadjustedCenter))
        // The same keyline on both sides: the centre lies before the first or after the last one.
        val isOutOfKeylineBounds = keylineBefore == keylineAfter

        val centerX = if (isVertical) scope.size.height / 2f else strategy.itemMainAxisSize / 2f
        val centerY = if (isVertical) strategy.itemMainAxisSize / 2f else scope.size.height / 2f
        // The mask spans the interpolated keyline size on the main axis and the full layer across
        // it. For example, horizontal with main size 100 and interpolated size 60 gives centreX 50
        // and a mask from 20 to 80.
        val halfMaskWidth = if (isVertical) scope.size.width / 2f else interpolated.size / 2f
        val halfMaskHeight = if (isVertical) interpolated.size / 2f else scope.size.height / 2f
        val maskRect = Rect(
            centerX - halfMaskWidth,
            centerY - halfMaskHeight,
            centerX + halfMaskWidth,
            centerY + halfMaskHeight
        )
        itemInfo.sizeState = interpolated.size
        // The smallest rounded keyline gives the min size and the first focal keyline the max.
        itemInfo.minSizeState = roundedKeylines.minBy { it.size }.size
        itemInfo.maxSizeState = roundedKeylines.firstFocal.size
        itemInfo.maskRectState = maskRect

        // Clipping is switched on only when the mask differs from the full layer, so a fully shown
        // item draws unclipped.
        scope.clip = maskRect != Rect(0f, 0f, scope.size.width, scope.size.height)
        scope.shape = shape

        // Moves the item from its nominal centre onto the keyline's offset. For example, centre
        // 216 and interpolated offset 180 give -36.
        var translation = interpolated.offset - unadjustedCenter
        if (isOutOfKeylineBounds) {
            // Past the outermost keylines, the distance beyond the keyline's unadjusted offset,
            // divided by its size, is added. For example, 30 past with size 60 adds 0.5.
            translation += (unadjustedCenter - interpolated.unadjustedOffset) / interpolated.size
        }
        if (isVertical) {
            scope.translationY = translation
        } else {
            // Right-to-left layouts mirror only the horizontal shift; vertical carousels ignore
            // isRtl.
            scope.translationX = if (isRtl) -translation else translation
        }
    }

    // How far [unadjustedOffset] lies from [before] towards [after]: 0 at before, 1 at after.
    private fun progress(before: Keyline, after: Keyline, unadjustedOffset: Float): Float {
        // Equal keylines would make the divisor below zero, so returning 1 keeps the lerp at that
        // keyline.
        if (before == after) {
            return 1f
        }
        // For example, before at 100, after at 300 and offset 150 give (150 - 100) / 200 = 0.25.
        return (unadjustedOffset - before.unadjustedOffset) / (after.unadjustedOffset - before.unadjustedOffset)
    }
}
