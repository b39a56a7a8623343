/*
 * Routes one Function1 to many call targets: the constructor stores a receiver and a kind, and
 * invoke casts both the receiver and the argument to the types that kind expects, then returns the
 * call's result. Most kinds forward to one click or selection handler. Kinds 6 and 7 decide how
 * Compose focus enters or leaves an embedded Android view, and kind 16 starts a suspending paging
 * source factory. If the receiver or argument has the wrong type for its kind, the cast throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.fcm.intercom

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.viewinterop.containsDescendant
import androidx.compose.ui.viewinterop.getCurrentlyFocusedRect
import androidx.compose.ui.viewinterop.getView
import androidx.paging.PagingSource
import androidx.paging.SuspendingPagingSourceFactory
import com.elleria.app.lanvelia.data.model.AugustLockModel
import com.elleria.app.lanvelia.data.model.LockConnectionModel
import com.elleria.app.lanvelia.data.model.SmartLockModel
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragment
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragment
import com.elleria.app.lanvelia.presentation.connectlocks.ConnectLocksFragmentViewModel
import com.elleria.app.lanvelia.presentation.locks.SmartLocksFragment
import com.elleria.app.helpcenter.FileViewItem
import com.elleria.app.helpcenter.HelpCenterViewModel
import com.elleria.app.pin.presentation.velrono.VelroNoListFragment
import com.elleria.app.pin.presentation.valdavo.LockPinListFragment
import com.elleria.persistence.LockPinModel
import com.elleria.persistence.VisitorAccess
import androidx.compose.ui.viewinterop.FocusGroupPropertiesNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Forwards the argument to the receiver's method selected by [kind]. */
class FunctionRefAdapter(private val receiver: Any?, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Any kind not matched, including negative values, reaches onPinsClick, so the kind must agree
     * with the receiver type given to the constructor.
     */
    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            // Kinds 0 to 3 all reach reportMissingKey; the direct call and the bound reference behave the
            // same.
            0 -> (this.receiver as IntercomPushHandler).reportMissingKey(p1 as String)
            1 -> (this.receiver as IntercomPushHandler).reportMissingKey(p1 as String)
            2 -> (this.receiver as IntercomPushHandler)::reportMissingKey.invoke(p1 as String)
            3 -> (this.receiver as IntercomPushHandler)::reportMissingKey.invoke(p1 as String)
            4 -> (this.receiver as VelroNoListFragment)::showMoreMenu.invoke(p1 as VisitorAccess)
            5 -> (this.receiver as VelroNoListFragment)::copyPin.invoke(p1 as VisitorAccess)
            // Focus is entering the embedded view. If the view already holds focus, it returns
            // Default at once. Otherwise the view is asked to take focus using the Android
            // direction and the current focus rect, and Cancel is returned if it refuses.
            6 -> {
                val direction = p1 as FocusDirection
                // isFocused covers the view itself and hasFocus covers the view or any of its
                // descendants, so focus anywhere inside counts.
                if ((this.receiver as FocusGroupPropertiesNode).getView().isFocused ||
                    (this.receiver as FocusGroupPropertiesNode).getView().hasFocus()
                ) {
                    FocusRequester.Default
                } else {
                    val focusOwner: FocusOwner = (this.receiver as FocusGroupPropertiesNode).requireOwner().focusOwner
                    val embeddingView = (this.receiver as FocusGroupPropertiesNode).getView()
                    val owner = (this.receiver as FocusGroupPropertiesNode).requireOwner()
                    // The rect of the current Compose focus, measured against the owner view, is
                    // passed as the hint for where focus is coming from.
                    if (embeddingView.requestInteropFocus(direction.toAndroidFocusDirection(), getCurrentlyFocusedRect(focusOwner, owner as View, embeddingView))) {
                        FocusRequester.Default
                    } else {
                        FocusRequester.Cancel
                    }
                }
            }
            // Focus is leaving the embedded view. This only acts when the view or a descendant
            // holds focus; otherwise it returns Default.
            7 -> {
                val direction2 = p1 as FocusDirection
                val embeddingView2 = (this.receiver as FocusGroupPropertiesNode).getView()
                if (embeddingView2.hasFocus()) {
                    val focusOwner2: FocusOwner = (this.receiver as FocusGroupPropertiesNode).requireOwner().focusOwner
                    val owner2 = (this.receiver as FocusGroupPropertiesNode).requireOwner() as View
                    if (embeddingView2 is android.view.ViewGroup) {
                        val focusedRect = getCurrentlyFocusedRect(focusOwner2, owner2, embeddingView2)
                        // When the Compose direction has no Android equivalent, 130 is used as the
                        // search direction.
                        val focusable = direction2.toAndroidFocusDirection() ?: 130
                        // The search runs inside the owner view. It starts from the focused child
                        // when there is one, and from the focused rect otherwise.
                        val nextFocus = FocusFinder.getInstance().let { finder ->
                            val focused = (this.receiver as FocusGroupPropertiesNode).focusedChild
                            if (focused != null) {
                                finder.findNextFocus(owner2 as ViewGroup, focused, focusable)
                            } else {
                                finder.findNextFocusFromRect(owner2 as ViewGroup, focusedRect, focusable)
                            }
                        }
                        // If the next target still lies inside the embedded view, focus moves
                        // there directly and Cancel is returned. Otherwise the owner view must
                        // take focus, and an owner that refuses throws.
                        if (nextFocus != null && embeddingView2.containsDescendant(nextFocus)) {
                            nextFocus.requestFocus(focusable, focusedRect)
                            FocusRequester.Cancel
                        } else if (owner2.requestFocus()) {
                            FocusRequester.Default
                        } else {
                            throw IllegalStateException("host view did not take focus")
                        }
                    } else if (owner2.requestFocus()) {
                        FocusRequester.Default
                    } else {
                        throw IllegalStateException("host view did not take focus")
                    }
                } else {
                    FocusRequester.Default
                }
            }
            // Kinds 8 to 19 each forward to one handler, with the argument cast to the model type
            // that handler takes.
            8 -> (this.receiver as HelpCenterViewModel)::onFileClicked.invoke(p1 as FileViewItem)
            9 -> (this.receiver as HelpCenterViewModel)::onFileDeleteClicked.invoke(p1 as FileViewItem)
            10 -> (this.receiver as LockPinListFragment)::copyPin.invoke(p1 as LockPinModel)
            11 -> (this.receiver as LockPinListFragment)::showMenu.invoke(p1 as LockPinModel)
            12 -> (this.receiver as LocksConnectionFragment)::onAuthClick.invoke(p1 as LockConnectionModel)
            13 -> (this.receiver as LocksConnectionFragment)::onItemClick.invoke(p1 as LockConnectionModel)
            14 -> (this.receiver as ConnectLocksFragment).onItemSelected(p1 as AugustLockModel)
            15 -> (this.receiver as ConnectLocksFragmentViewModel).isSelected(p1 as AugustLockModel)
            16 -> {
                // Runs the suspending create() with the caller's continuation
                val factory = this.receiver as SuspendingPagingSourceFactory<Any, Any>
                val create: suspend () -> PagingSource<Any, Any> = { factory.create() }
                // The result is the PagingSource if create() finishes without suspending, or the
                // COROUTINE_SUSPENDED marker otherwise, so the caller must treat it as a
                // suspend-function return.
                create.startCoroutineUninterceptedOrReturn(p1 as Continuation<PagingSource<Any, Any>>) as Any
            }
            17 -> (this.receiver as SmartLocksFragment).onUnlockClick(p1 as SmartLockModel)
            18 -> (this.receiver as SmartLocksFragment).onItemClick(p1 as SmartLockModel)
            else -> (this.receiver as SmartLocksFragment).onPinsClick(p1 as SmartLockModel)
        }
    }
}
