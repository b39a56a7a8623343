/*
 * Packs four unrelated Compose callbacks into one Function1 whose five untyped slots are cast per
 * kind: kind 0 registers an activity result launcher inside a DisposableEffect, kind 1 draws a
 * text cursor over content, kind 2 shows and configures a popup, and kind 3 toggles the year
 * picker and scrolls a date list. Callers must fill the slots in the order each branch casts them,
 * or invoke throws ClassCastException.
 */
package app.backhandling

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.ranges.IntRange

/**
 * Callbacks for launcher registration, cursor drawing, popup display and year selection.
 *
 * @param kind selects which callback runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeCallbackLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Stores testTag in the third slot and properties in the fourth; branch 2 casts them in that
     * order and passes them to updateParameters in its own order.
     */
    constructor(
        popupLayout: PopupLayout,
        popupParentComposition: Function0<Unit>,
        popupProperties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection
    ) : this(
        popupLayout,
        popupParentComposition,
        testTag,
        popupProperties,
        layoutDirection,
        2
    )

    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val disposableEffectScope = arg as DisposableEffectScope
            val onResult = fifth as State<(Any?) -> Unit>
            val contract = fourth as ActivityResultContract<Any?, Any?>
            // The result callback reads onResult.value when the result arrives, so it uses the
            // latest lambda held in the State rather than the one present at registration.
            val launcher = (second as ActivityResultRegistry).register(
                third as String,
                contract,
            ) { result -> onResult.value(result) }
            val holder = first as ActivityResultLauncherHolder<Any?>
            holder.launcher = launcher
            // Unregistering on dispose ties the launcher to the effect's lifetime; the
            // DisposableEffectResult becomes invoke's return value.
            disposableEffectScope.onDispose { holder.unregister() }
        }
        1 -> {
            val cs = arg as ContentDrawScope
            cs.drawContent()
            val cursorAlpha = (first as CursorAnimationState).cursorAlpha
            // While the blinking cursor is fully transparent, only the content is drawn.
            if (cursorAlpha != 0.0f) {
                val cursorX = (third as TextFieldValue).selection.start
                // Maps the selection start from the raw text to the displayed, transformed text so
                // the rect matches the laid-out glyphs.
                val offsetX = (second as OffsetMapping).originalToTransformed(cursorX)
                val currentLayoutResult = (fourth as LegacyTextFieldState).layoutResult
                val cursorRect = currentLayoutResult?.value?.getCursorRect(offsetX)
                    ?: Rect(0f, 0f, 0f, 0f)
                val cursorWidth = cs.run { DefaultCursorThickness.toPx() }
                val cursorWidthHalf = cursorWidth / 2
                // Keeps the stroke inside the bounds by clamping its center to [half, width -
                // half]; e.g. width 100, stroke 2, rect.left 100 gives 101, clamped to 99.
                val left = (cursorRect.left + cursorWidthHalf).coerceAtMost(
                    cs.size.width - cursorWidthHalf,
                ).coerceAtLeast(cursorWidthHalf)
                cs.drawLine(
                    fifth as Brush,
                    start = Offset(left, cursorRect.top),
                    end = Offset(left, cursorRect.bottom),
                    strokeWidth = cursorWidth,
                    alpha = cursorAlpha
                )
            }
            Unit
        }
        2 -> {
            val disposableEffectScope = arg as DisposableEffectScope
            val popupLayout = first as PopupLayout
            // The popup is shown before its parameters are updated; on dispose its composition is
            // disposed before it is dismissed.
            popupLayout.show()
            popupLayout.updateParameters(
                second as Function0<Unit>,
                fourth as PopupProperties,
                third as String,
                fifth as LayoutDirection
            )
            disposableEffectScope.onDispose {
                popupLayout.disposeComposition()
                popupLayout.dismiss()
            }
        }
        else /* 3 */ -> {
            val offset = (arg as Number).toInt()
            val yearPickerVisible = second as MutableState<Boolean>
            // Each call flips the picker's visibility, and the scroll is launched whatever the new
            // state is.
            yearPickerVisible.value = !yearPickerVisible.value
            val listState = third as LazyListState
            val yearRange = fourth as IntRange
            val displayedMonth = fifth as CalendarMonth
            (first as CoroutineScope).launch {
                scrollToMonth(
                    listState,
                    offset,
                    yearRange,
                    displayedMonth,
                )
            }
            Unit
        }
    }
}
