/*
 * Combines two arguments by caseId, so one class can serve as many two-argument lambdas: pairing
 * values, folding over coroutine context elements, merging profile flags and marking doors. In the
 * coroutine cases p1 is the running accumulator and p2 the next context element. Cases 13 and 15
 * together count thread context elements and then record each one's previous value in a
 * ThreadContextState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch2

import app.flow.SwitchedFunction1
import app.threadcontext.ThreadContextState
import app.weakmap.KeyValueHolder
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.lorrevia.data.model.PersonPinData
import com.elleria.bluetoothapi.Unlock
import com.elleria.persistence.Door
import com.elleria.persistence.GatedFeature
import com.elleria.persistence.UserProfile
import com.elleria.persistence.backward_compatibility.Optional
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
class CombinedFunction(@JvmField val caseId: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (caseId) {
      0 -> p1 to p2
      1 -> p1 to p2
      2 -> {
        val billingEnabled = p1 as Boolean
        val profile = p2 as UserProfile
        Pair(billingEnabled && profile.isBillingEnabled, profile.subscriptionPlan)
      }
      3 -> {
        // Fold step that stays true once any element is a CopyableThreadContextElement; folding
        // [plain, copyable, plain] from false ends true.
        if ((p1 as
            Boolean).or(p2 as
            CoroutineContext.Element is CopyableThreadContextElement<*>)) true else false
      }
      4 -> {
        val context = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        if (element is CopyableThreadContextElement<*>)
          // Copyable elements are added through copyForChild rather than as the same element.
          context.plus(element.copyForChild())
        else
          context.plus(element)
      }
      5 -> p1 to p2
      6 -> p1
      7 -> KeyValueHolder(p1, p2)
      8 -> p1 == p2
      9 -> (p1 as Int) + 1
      10 -> {
        val profile = p1 as UserProfile
        val isEnabled = p2 as Boolean
        AnalyticsTracker.trackAction(
          AnalyticsConstant.adminDashboard,
          "on_enable_feature_state",
          mapOf(
            "is_enabled" to isEnabled,
            AnalyticsConstant.IS_ADMIN to ("admin" == profile.role)
          )
        )
        // The event records the raw flag, but the result is true only when the flag is set and the
        // role is exactly admin.
        isEnabled && "admin" == profile.role
      }
      11 -> {
        val acc = p1 as String
        val elem = p2 as CoroutineContext.Element
        // Builds a comma-separated list: folding A then B from an empty string gives "A", then "A,
        // B".
        if (acc.isEmpty()) elem.toString() else "$acc, $elem"
      }
      12 -> {
        // Adds the element and keeps the continuation interceptor at the end of the context.
        val acc = p1 as CoroutineContext
        val element = p2 as CoroutineContext.Element
        val removed = acc.minusKey(element.key)
        // An existing element with the same key is replaced, not duplicated; if it was the only
        // element, the result is just the new one.
        if (removed === EmptyCoroutineContext) element else {
          val interceptor = removed.get(ContinuationInterceptor.Key)
          if (interceptor == null) {
            CombinedContext(
              removed,
              element
            )
          } else {
            val left =
              removed.minusKey(ContinuationInterceptor.Key)
            // Example: adding E to [Job, Dispatcher] gives [Job, E, Dispatcher], and adding E to
            // [Dispatcher] alone gives [E, Dispatcher].
            if (left === EmptyCoroutineContext) CombinedContext(
              element,
              interceptor
            ) else CombinedContext(
              CombinedContext(left, element),
              interceptor
            )
          }
        }
      }
      13 -> {
        // Counts thread context elements; a zero count yields the element itself.
        val countOrElement = p1
        val element = p2 as CoroutineContext.Element
        if (element is ThreadContextElement<*>) {
          // A non-Int accumulator counts as 1, so folding from 0 yields the first element itself,
          // then 2, 3 and so on; a context with one such element returns that element, not a
          // number.
          val n = countOrElement as? Int ?: 1
          if (n == 0) element else n + 1
        } else countOrElement
      }
      14 -> {
        val found = p1 as ThreadContextElement<*>?
        val element = p2 as CoroutineContext.Element
        // Keeps the first ThreadContextElement found and ignores later ones.
        found ?: (element as? ThreadContextElement<*>)
      }
      15 -> {
        // Updates each thread context element and stores its previous state.
        val state = p1 as
            ThreadContextState

        val element = p2 as CoroutineContext.Element
        if (element is ThreadContextElement<*>) {
          val threadElement = element as ThreadContextElement<Any?>
          val oldValue =
            threadElement.updateThreadContext(state.context)
          // size is the next free slot, so values and elements stay aligned by index; both arrays
          // must hold every thread context element in the context.
          val delta = state.size
          state.values[delta] = oldValue
          state.size = delta + 1
          state.elements[delta] = threadElement
        }
        state
      }
      16 -> {
        val doors = p1 as List<Door>
        val connectedDoors = p2 as Set<Long>
        // Each door is copied with isNearby set when its id is in the connected set.
        doors.map { door -> door.copy(isNearby = connectedDoors.contains(door.id)) }
      }
      17 -> {
        val doors = p1 as List<Door>
        val connectedDoors = p2 as Set<Long>
        doors.map { door -> door.copy(isNearby = connectedDoors.contains(door.id)) }
      }
      18 -> {
        val doorOpt = p1 as Optional<Door>
        val isNearby = p2 as Boolean
        // The door, if any, is mapped through a SwitchedFunction1 built from isNearby.
        doorOpt.mapOptional(SwitchedFunction1(isNearby, 29) as (Door) -> Door)
      }
      19 -> {
        val billingEnabled = p1 as Boolean
        val userProfile = p2 as UserProfile
        // Both flags need billing enabled globally and on the profile; the first also needs
        // LIVE_VIEW, the second INTERCOM_CALLBACK.
        Pair(
          billingEnabled && userProfile.isBillingEnabled &&
              userProfile.gatedFeatures.contains(GatedFeature.LIVE_VIEW),
          billingEnabled && userProfile.isBillingEnabled &&
              userProfile.gatedFeatures.contains(GatedFeature.INTERCOM_CALLBACK)
        )
      }
      20 -> (p1 as
          Boolean).or(p2 as Boolean)
      21 -> {
        val doors = p1 as List<Any?>

        val units = p2 as List<Any?>

        val merged = ArrayList<Any?>()

        merged.addAll(units)

        merged.addAll(doors)

        merged
      }
      22 -> {
        val doors = p1 as List<Door>
        val unlock = p2 as Unlock
        doors.map { door ->
          val id = door.id
          val unlockId = unlock.id
          // Only the door whose id equals the unlock id gets this unlock; every other door, and
          // all doors when the unlock id is null, get Unlock.DEFAULT.
          door to (if (unlockId == null || id != unlockId) Unlock.DEFAULT else unlock)
        }
      }
      23 -> {
        val customPinRemoteEnabled = p2 as Boolean
        // Reads the profile from p1 with get(); the custom PIN flag needs both the profile setting
        // and the remote flag.
        val userProfile = (p1 as Optional<*>).get() as UserProfile
        PersonPinData(
          userProfile.isGeneratePinEnabled,
          userProfile.pin,
          userProfile.enableCustomPin && customPinRemoteEnabled,
          userProfile.minDigitsInCustomPin,
          userProfile.maxDigitsInCustomPin
        )
      }
      else -> {
        val exception = p1 as Throwable
        val context = p2 as CoroutineContext
        // Cancellation is normal coroutine shutdown and is not reported.
        if (exception !is CancellationException) {
          handleCoroutineException(context, exception)
        }
        Unit
      }
    }
  }
}
