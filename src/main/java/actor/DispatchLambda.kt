/*
 * Packs many unrelated lambda bodies into one Function1 class. The kind value picks a branch in
 * invoke, and captured, first and second hold the values that branch reads. Those values are cast
 * to their expected types only when invoke runs. The branches cover draining a closed actor queue,
 * DisposableEffect registrations that undo themselves on dispose, text field and focus callbacks,
 * draw-time hooks, tooltip long clicks, date selection, sheet settling and paging state merging.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package actor

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.BoundsAnimation
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.text.input.internal.fromDecorationToTextLayout
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.updateDateSelection
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import androidx.paging.MutableCombinedLoadStateCollection
import io.sentry.ISpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A mismatch between kind and the stored values is not caught at construction; it shows up as a
 * ClassCastException from a cast inside invoke.
 */
class DispatchLambda(
    val captured: Any?,
    val first: Any?,
    private val kind: Int,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 6 focus filter: captured is the traversal check, first is the node the
     * search starts from, and second is the owner whose root node aborts the search.
     */
    constructor(
        node: FocusTargetNode, root: FocusOwnerImpl, checkTraversal: Function1<FocusTargetNode, Boolean>,
    ) : this(
        kind = 6,
        captured = checkTraversal,
        first = node,
        second = root,
    )

    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> {
            // Kind 0 calls the captured callback with the cause before the queue is closed, then
            // hands queued elements one by one, with the same cause, to second until tryReceive
            // returns nothing.
            val cause = p1 as Throwable?
            (captured as (Throwable?) -> Unit).invoke(cause)
            val actor = first as SimpleActor<Any?>
            actor.messageQueue.close(cause)
            // Hand every message still queued to the undelivered-element handler
            do {
                val undelivered = actor.messageQueue.tryReceive().getOrNull()?.let { element ->
                    (second as (Any?, Throwable?) -> Unit).invoke(element, cause)
                }
            } while (undelivered != null)
            Unit
        }
        // Kinds 1 and 2 run identical code: the callback is tied to the lifecycle owner and
        // removed on dispose, so it does not outlive the composition.
        1 -> {
            val scope = p1 as DisposableEffectScope
            val dispatcher = captured as OnBackPressedDispatcher
            val lifecycleOwner = first as LifecycleOwner
            val callback = second as OnBackPressedCallback
            dispatcher.addCallback(lifecycleOwner, callback)
            scope.onDispose { callback.remove() }
        }
        2 -> {
            val scope = p1 as DisposableEffectScope
            val dispatcher = captured as OnBackPressedDispatcher
            val lifecycleOwner = first as LifecycleOwner
            val callback = second as OnBackPressedCallback
            dispatcher.addCallback(lifecycleOwner, callback)
            scope.onDispose { callback.remove() }
        }
        // Kind 3 registers a registry holder under a key; a key that is already registered throws,
        // so each key can be active only once at a time.
        3 -> {
            val scope = p1 as DisposableEffectScope
            val holder = captured as SaveableStateHolderImpl
            val registryHolders = holder.registryHolders
            val key = first as Any
            if (registryHolders.containsKey(key)) {
                throw IllegalArgumentException("Key $key was used multiple times ")
            }
            // While the key is active, savedStates no longer holds its entry; saveTo writes it
            // back on dispose, before the key is unregistered.
            holder.savedStates.remove(key)
            val registryHolder = second as SaveableStateHolderImpl.RegistryHolder
            registryHolders[key] = registryHolder
            scope.onDispose {
                registryHolder.saveTo(holder.savedStates)
                registryHolders.remove(key)
            }
        }
        // Kind 4 times only the first draw: a span starts only while the flag is false and a
        // parent span exists. After the content is drawn, the flag is set, so later draws skip the
        // span.
        4 -> {
            val scope = p1 as ContentDrawScope
            val firstRendered = captured as io.sentry.compose.SharedValueHolder
            val isFirstRendered = firstRendered.a as Boolean
            var span: ISpan? = null
            if (!isFirstRendered) {
                val parentSpan = (first as io.sentry.compose.SharedValueHolder).a as ISpan?
                if (parentSpan != null) {
                    span = parentSpan.startChild("ui.render", second as String?)
                }
            }
            scope.drawContent()
            firstRendered.a = true
            span?.finish()
            Unit
        }
        // Kind 5 always stores the full value, so selection changes are kept, but it calls
        // captured only when the text changes: moving the cursor in "abc" makes no call, while
        // typing to "abcd" calls captured with "abcd".
        5 -> {
            val value = p1 as TextFieldValue
            (first as MutableState<TextFieldValue>).value = value
            val lastText = second as MutableState<String>
            val textUnchanged = lastText.value == value.text
            lastText.value = value.text
            if (!textUnchanged) {
                (captured as (String) -> Unit).invoke(value.text)
            }
            Unit
        }
        // Kind 6 returns false for the node the search began from, throws if the search reaches
        // the owner's root node, and otherwise lets captured decide.
        6 -> {
            val node = p1 as FocusTargetNode
            if (node == first as FocusTargetNode) {
                false
            } else {
                if (node == (second as FocusOwnerImpl).rootFocusNode) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                (captured as (FocusTargetNode) -> Boolean).invoke(node)
            }
        }
        7 -> {
            val offset = p1 as Offset
            (captured as () -> Unit).invoke()
            val state = first as TextFieldSelectionState
            // The cursor moves only when the field is enabled and focused.
            if (state.enabled && state.isFocused) {
                // second runs, and the cursor handle can appear, only for editable fields; empty
                // visual text leaves the handle hidden.
                if (!state.readOnly) {
                    (second as () -> Unit).invoke()
                    if (state.textFieldState.visualText.length > 0) {
                        state.showCursorHandle = true
                    }
                }
                state.updateTextToolbarState(TextToolbarState.None)
                // The tap offset is clamped into the visible bounds of the input text, then
                // converted from decoration coordinates to text layout coordinates.
                val coerced = state.textLayoutState.coercedInVisibleBoundsOfInputText(offset)
                state.placeCursorAtNearestOffset(state.textLayoutState.fromDecorationToTextLayout(coerced))
            }
            Unit
        }
        // Kind 8 does nothing on entry; on dispose it drops the target state from both the visible
        // list and the size map.
        8 -> {
            val scope = p1 as DisposableEffectScope
            val targetState = first
            val transitionScope = second as AnimatedContentTransitionScopeImpl<Any?>
            val currentlyVisible = captured as SnapshotStateList<Any?>
            scope.onDispose {
                currentlyVisible.remove(targetState)
                transitionScope.targetSizeMap.remove(targetState)
            }
        }
        // Kind 9 returns first when p1 equals the transition's target state and second otherwise:
        // with target true, p1 true gives first and p1 false gives second.
        9 -> if ((p1 as Boolean) == ((captured as BoundsAnimation).transition.targetState as Boolean)) {
            first as Rect?
        } else {
            second as Rect?
        }
        // Kind 10 keeps the dialog entry listed while the effect is active; on dispose, the
        // navigator is told the transition completed before the entry is removed.
        10 -> {
            val scope = p1 as DisposableEffectScope
            val dialogs = captured as SnapshotStateList<NavBackStackEntry>
            val backStackEntry = first as NavBackStackEntry
            dialogs.add(backStackEntry)
            val dialogNavigator = second as DialogNavigator
            scope.onDispose {
                dialogNavigator.onTransitionComplete(backStackEntry)
                dialogs.remove(backStackEntry)
            }
        }
        11 -> {
            val canvas = (p1 as DrawScope).drawContext.canvas
            val holder = captured as AndroidViewHolder
            // GONE views are skipped entirely. holder.isDrawing stays true only while the nested
            // draw runs.
            if (holder.view.visibility != View.GONE) {
                holder.isDrawing = true
                // If the owner is not an AndroidComposeView, the nested draw is skipped, but the
                // flag is still set and cleared.
                val view = (first as LayoutNode).owner as? AndroidComposeView
                if (view != null) {
                    view.drawAndroidView(second as AndroidViewHolder, canvas.nativeCanvas)
                }
                holder.isDrawing = false
            }
            Unit
        }
        // Kind 12 adds a long-click action labelled by captured; it shows the basic tooltip in
        // coroutineScope and returns true to report the click as handled.
        12 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            val coroutineScope = first as CoroutineScope
            val tooltipState = second as BasicTooltipState
            receiver.onLongClick(captured as String?) {
                coroutineScope.launch { tooltipState.show() }
                true
            }
            Unit
        }
        13 -> {
            // Kind 13 accepts any Number as a Long, passing captured and first as the two existing
            // Long? values and second as the callback.
            val dateMillis = (p1 as Number).toLong()
            updateDateSelection(
                dateMillis,
                captured as Long?,
                first as Long?,
                second as (Long?, Long?) -> Unit,
            )
            Unit
        }
        14 -> {
            val velocity = (p1 as Number).toFloat()
            val sheetState = first as SheetState
            // Kind 14 settles the sheet with the fling velocity in a new coroutine; the completion
            // handler also runs on cancellation, and onDismissRequest fires only if the sheet
            // ended up hidden.
            val job = (captured as CoroutineScope).launch { sheetState.settle(velocity) }
            val onDismissRequest = second as () -> Unit
            job.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    onDismissRequest()
                }
            }
            Unit
        }
        // Kind 15 returns what computeNewState builds from the previous combined state and the two
        // LoadStates.
        15 -> (captured as MutableCombinedLoadStateCollection).computeNewState(
            p1 as CombinedLoadStates?,
            first as LoadStates,
            second as LoadStates,
        )
        else -> {
            // Any kind outside 0 to 15 lands here; this matches kind 12 except that it shows a
            // TooltipState.
            val receiver = p1 as SemanticsPropertyReceiver
            val coroutineScope = first as CoroutineScope
            val tooltipState = second as TooltipState
            receiver.onLongClick(captured as String?) {
                coroutineScope.launch { tooltipState.show() }
                true
            }
            Unit
        }
    }
}
