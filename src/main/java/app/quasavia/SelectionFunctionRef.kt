// Several of the bound members live in other modules or are not public.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalFoundationApi::class)

package app.quasavia

import android.content.Context
import android.content.Intent
import android.content.toast
import androidx.activity.FullyDrawnReporter
import androidx.activity.compose.ReportDrawnComposition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.ImeAction
import com.common.mvvm.BaseMvvmActivity
import com.common.recyclerview.GenericAdapter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.lanvelia.data.model.UserSelectionModel
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragment
import com.elleria.app.lanvelia.presentation.siteselection.SiteSelectionFragmentViewModel
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragment
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragmentViewModel
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragment
import com.elleria.app.lanvelia.presentation.userselection.UserSelectionFragmentViewModel
import com.elleria.app.doors.DoorListFragmentViewModel
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.app.facescan.presentation.FaceScanViewModel
import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.intercomsettings.IntercomSettingsViewModel
import com.elleria.app.intercomsettings.Ringtone
import com.elleria.app.intercomsettings.ringtone.RingtoneSettingFragment
import com.elleria.app.ui.dialog.MenuDialog
import com.elleria.app.ui.dialog.MenuOptionModel
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door
import com.elleria.persistence.Site
import com.elleria.persistence.UnitModel
import com.elleria.persistence.WorkspaceProfile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.reactive.FlowSubscription
import java.util.concurrent.atomic.AtomicLong

/**
 * Acts as a callable reference to one of many member functions, chosen by switchId. invoke casts
 * the stored receiver and its single argument to the types that id expects and calls that member
 * directly. The inherited FunctionReferenceImpl fields carry the owner class, name and JVM
 * signature that reflection or equality checks see. A receiver or argument of the wrong type makes
 * the cast throw ClassCastException.
 */
class SelectionFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {
    /**
     * The three lookups share the same ids, so an id's owner, name and signature must be changed
     * together to keep describing the same member.
     */
    companion object {
        // Ids without their own entry describe the site selection reference.
        fun getOwner(id: Int) = when (id) {
            5 -> UnitSelectionFragment::class.java
            7 -> UserSelectionFragment::class.java
            12 -> RingtoneSettingFragment::class.java
            15 -> MenuDialog::class.java
            17 -> PublishRelay::class.java
            19 -> BehaviorRelay::class.java
            24 -> PublishRelay::class.java
            25 -> FlowSubscription::class.java
            26 -> TextFieldDecoratorModifierNode::class.java
            28 -> FaceScansActivity::class.java
            else -> SiteSelectionFragment::class.java
        }

        /**
         * Ids 5, 7 and 12 share one name and differ only by owner and signature, so the name alone
         * cannot tell them apart.
         */
        fun getName(id: Int) = when (id) {
            5, 7, 12 -> "saveSelection"
            15 -> "onOptionClick"
            17, 19, 24 -> "accept"
            25 -> "flowProcessing"
            26 -> "onImeActionPerformed"
            28 -> "onSelectionUpdate"
            else -> "saveSelection"
        }

        fun getSignature(id: Int) = when (id) {
            5 -> "saveSelection(Lcom/elleria/persistence/UnitModel;)V"
            7 -> "saveSelection(Lcom/elleria/app/lanvelia/data/model/UserSelectionModel;)V"
            12 -> "saveSelection(Lcom/elleria/app/intercomsettings/Ringtone;)V"
            15 -> "onOptionClick(Lcom/elleria/app/ui/dialog/MenuOptionModel;)V"
            // The relays' type parameter is erased, so accept is described with Object rather than
            // Unlock or Boolean.
            17, 24 -> "accept(Ljava/lang/Object;)V"
            19 -> "accept(Ljava/lang/Object;)V"
            // A suspend member's descriptor gains a trailing Continuation parameter and an Object
            // return, which is why id 25 in invoke receives the continuation as its one argument.
            25 -> "flowProcessing(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // ImeAction is an inline value class, so the member takes a raw int and its JVM name
            // carries a mangled suffix.
            26 -> "onImeActionPerformed-KlQnJC8(I)V"
            28 -> "onSelectionUpdate(Lcom/elleria/app/facescan/data/model/FaceScanModel;)V"
            else -> "saveSelection(Lcom/elleria/persistence/Site;)V"
        }
    }

    /**
     * Fills the reference metadata from the companion lookups. For example, id 5 gives owner
     * UnitSelectionFragment, name saveSelection and the UnitModel signature. Arity is fixed at 1
     * to match invoke.
     */
    constructor(receiver: Any?, switchId: Int) : this(
        arity = 1,
        receiver = receiver,
        owner = getOwner(switchId),
        name = getName(switchId),
        signature = getSignature(switchId),
        flags = 0,
        switchId = switchId
    )

    /**
     * Returns whatever the chosen member returns, such as a Boolean for the isSelected cases, or
     * Unit where a branch ends with it explicitly. A null p1 fails every non-null cast; only ids 9
     * and 14 accept null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (switchId) {
            // The drawing scope is passed to the receiver, and the result of cachePicture becomes
            // invoke's result.
            0 -> {
                val scope = p1 as CacheDrawScope
                val holder = this.receiver as CacheDrawScopeDragShadowCallback

                holder.cachePicture(scope)
            }
            1 -> (this.receiver as SiteSelectionFragment).saveSelection(p1 as Site)
            2 -> (this.receiver as SiteSelectionFragmentViewModel).isSelected(p1 as Site)
            3 -> (this.receiver as AndroidComposeView).registerOnEndApplyChangesListener(p1 as Function0<Unit>)
            4 -> (this.receiver as AndroidComposeView).onMoveFocusInChildren(p1 as FocusDirection)
            5 -> (this.receiver as UnitSelectionFragment).saveSelection(p1 as UnitModel)
            6 -> (this.receiver as UnitSelectionFragmentViewModel).isSelected(p1 as UnitModel)
            7 -> (this.receiver as UserSelectionFragment).saveSelection(p1 as UserSelectionModel)
            8 -> (this.receiver as UserSelectionFragmentViewModel).isSelected(p1 as UserSelectionModel)
            // The nullable cast lets a null intent pass through to startActivity.
            9 -> (this.receiver as BaseMvvmActivity<*>).startActivity(p1 as Intent?)
            // Ends in Unit so the branch's value is Unit whatever the toast call returns.
            10 -> {
                (this.receiver as Context).toast(p1 as CharSequence)
                Unit
            }
            11 -> (this.receiver as IntercomSettingsViewModel).isRingtoneSelected(p1 as Ringtone)
            12 -> (this.receiver as RingtoneSettingFragment).saveSelection(p1 as Ringtone)
            13 -> {
                val function = p1 as Function0<Boolean>
                val observer = this.receiver as ReportDrawnComposition
                // The BooleanRef lets the lambda below store a result that stays readable after
                // observeReads returns.
                val ref = Ref.BooleanRef()
                val callback = { ref.element = function() }
                val stateObserver: SnapshotStateObserver = observer.snapshotStateObserver
                // The function serves both as the observed scope key and as the value computed
                // inside callback, so its state reads are tracked and checkReporter is the change
                // handler for them.
                stateObserver.observeReads(function, observer.checkReporter, callback)
                // The callback flags a finished read; observation is then torn down.
                if (ref.element) {
                    // Scopes matching the predicate are cleared first, then the reporter is
                    // dropped if drawing is not yet reported, and finally all observations are
                    // cleared and the observer is stopped.
                    stateObserver.clear(observer.predicate)
                    val reporter: FullyDrawnReporter = observer.fullyDrawnReporter
                    // removeReporter is skipped once fully drawn has already been reported.
                    if (!reporter.isFullyDrawnReported) {
                        reporter.removeReporter()
                    }
                    stateObserver.clear()
                    stateObserver.stop()
                }
                Unit
            }
            // The nullable cast lets completion without an exception reach the node as well.
            14 -> (this.receiver as JobNode).invoke(p1 as Throwable?)
            15 -> (this.receiver as MenuDialog).onOptionClick(p1 as MenuOptionModel)
            16 -> (this.receiver as TextFieldKeyInput).process(p1 as KeyEvent)
            17 -> (this.receiver as PublishRelay<Unlock>).accept(p1 as Unlock)
            // Any numeric argument is converted to Long, so an Int 5 stores 5L and a Double 2.9
            // stores 2L.
            18 -> (this.receiver as AtomicLong).set((p1 as Number).toLong())
            19 -> (this.receiver as BehaviorRelay<Boolean>).accept(p1 as Boolean)
            // The star projection on the adapter's first type parameter lets any receiver of this
            // shape take the list unchecked.
            20 -> {
                (this.receiver as GenericAdapter<*, Any?>).updateList(p1 as List<Any?>)
                Unit
            }
            21 -> {
                (this.receiver as DoorListFragmentViewModel).onUnlock(p1 as Door)
                Unit
            }
            22 -> {
                (this.receiver as DoorListFragmentViewModel).onDoorClicked(p1 as Door)
                Unit
            }
            // Behaves the same as id 18 under a separate id and stores the number as a Long in the
            // receiver.
            23 -> (this.receiver as AtomicLong).set((p1 as Number).toLong())
            24 -> (this.receiver as PublishRelay<Unlock>).accept(p1 as Unlock)
            25 -> {
                // Runs the suspending member with the given continuation; may return COROUTINE_SUSPENDED.
                val subscription = this.receiver as FlowSubscription<*>
                // Wrapping the call in a suspend lambda lets it be started with the caller's
                // continuation without being dispatched.
                val block: suspend () -> Any? = { subscription.flowProcessing() }
                block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            // Casting p1 to the value class yields the int that the member takes.
            26 -> (this.receiver as TextFieldDecoratorModifierNode).onImeActionPerformed(p1 as ImeAction)
            27 -> {
                (this.receiver as SwitchWorkspaceViewModel).onWorkspaceSwitch(p1 as WorkspaceProfile)
                Unit
            }
            // Ids above 28, below 0 or otherwise unlisted reach the else branch, which checks
            // selection on a FaceScanViewModel.
            28 -> (this.receiver as FaceScansActivity).onSelectionUpdate(p1 as FaceScanModel)
            else -> (this.receiver as FaceScanViewModel).isSelected(p1 as FaceScanModel)
        }
    }
}
