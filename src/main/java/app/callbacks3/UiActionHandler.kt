/*
 * Adapts several two-argument callbacks to one function object, choosing the branch by the kind
 * given at construction and casting the receiver and both arguments to what that branch expects,
 * so a mismatched type throws ClassCastException. Kind 0 marks announcements read and posts them,
 * kind 1 is a fold step over a flow collector's context, kind 2 completes a deferred, kinds 3 and
 * 4 post pin data, and any other kind handles intercom notification actions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.callbacks3

import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragmentViewModel
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.announcement.data.model.AnnouncementData
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel
import app.intercom.tasks.declineCallRequest
import app.intercom.tasks.unlockIntercom
import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.toAnalyticParams
import com.elleria.app.visitors.create.CustomPinData
import com.elleria.app.visitors.create.VisitorAccessCreateViewModel
import com.elleria.appcomponent.interfaces.model.IntercomData
import com.elleria.configs.Item
import com.elleria.persistence.UserProfile
import com.elleria.persistence.room.ReadAnnouncement
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CompletionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlinx.coroutines.launch

class UiActionHandler(private val receiver: Any, private val kind: Int) : (Any?, Any?) -> Any? {
  override operator fun invoke(p1: Any?, p2: Any?): Any? =
    when (kind) {
      // Each read record clears the new flag on the first entry whose id and date both match, and
      // records with no match are skipped; all entries are then wrapped as Item.Data and posted,
      // so observers receive the list asynchronously.
      0 -> {
        val data = p1 as AnnouncementData
        for (readAnnouncement in p2 as List<ReadAnnouncement>) {
          data.list.find { it.id == readAnnouncement.id && it.date == readAnnouncement.date }?.isNew = false
        }
        (receiver as AnnouncementsListFragmentViewModel).data.postValue(
          if (data.hasMore)
            data.list.mapTo(ArrayList(data.list.size)) { Item.Data(it) }
          else
            data.list.map { Item.Data(it) }
        )
      }
      1 -> {
        // Counts context elements shared with the collector and rejects emissions from another coroutine
        val value = p1 as Int
        val element = p2 as CoroutineContext.Element
        val key = element.key
        val collector = receiver as SafeCollector<*>
        val collectorJob = collector.collectContext.get(Job)
        when {
          // A non-Job element counts only if it is the same instance the collector holds under
          // that key; otherwise Int.MIN_VALUE puts the total far below any real count. Example: an
          // emission context holding the collector's own dispatcher and Job folds from 0 to 2.
          key !== Job -> if (element !== collector.collectContext.get(key)) Int.MIN_VALUE else value + 1
          else -> {
            val parent = (element as Job).transitiveCoroutineParent(collectorJob)
            // The emitting Job must resolve to the collector's Job, so any other parent throws
            // IllegalStateException with the message below.
            check(parent === collectorJob) {
              "Flow invariant is violated:\n" +
                "\t\tEmission from another coroutine is detected.\n" +
                "\t\tChild of $parent, expected child of $collectorJob.\n" +
                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            }
            // When the collector's context has no Job, this element adds nothing to the count.
            if (collectorJob != null) value + 1 else value
          }
        }
      }
      2 ->
        (receiver as CompletableDeferred<Any?>).run {
          try {
            // A null second argument means success and the first becomes the result; otherwise a
            // CompletionException is unwrapped to its cause so awaiters see the underlying error,
            // and any other Throwable is used as is.
            if (p2 == null) complete(p1)
            else completeExceptionally((p2 as? CompletionException)?.cause ?: p2 as Throwable)
          } catch (e: Throwable) {
            // Errors thrown while completing go to coroutine exception handling instead of
            // escaping to the caller of invoke.
            handleCoroutineException(EmptyCoroutineContext, e)
          }
        }
      3 ->
        (receiver as VisitorAccessCreateViewModel).customPinData.postValue(CustomPinData(p1 as UserProfile, p2 as Boolean))
      4 ->
        (receiver as SetBrabeLiaFragmentViewModel).data.postValue(CustomPinData(p1 as UserProfile, p2 as Boolean))
      else -> {
        // Only decline and unlock act, each recording an analytics event and launching its
        // intercom task on the manager's scope; any other string does nothing, and this branch
        // returns Unit.
        if (p1 as String == "decline") {
          AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "notification_decline_action_btn_clicked", (p2 as IntercomData).toAnalyticParams())
          receiver as IntercomManager
          receiver.scope.launch {
            declineCallRequest(receiver, p2)
          }
        } else {
          if (p1 == "unlock") {
            SentryLogcatAdapter.e("IntercomManager", "intercom notification unlock clicked")
            AnalyticsTracker.trackAction(AnalyticsConstant.intercom, "notification_unlock_action_btn_clicked", (p2 as IntercomData).toAnalyticParams())
            receiver as IntercomManager
            receiver.scope.launch {
              unlockIntercom(receiver, p2)
            }
          }
        }
        Unit
      }
    }
}
