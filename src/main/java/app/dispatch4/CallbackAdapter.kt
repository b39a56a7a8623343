/*
 * Routes many single-method callback interfaces (SQLite steps, task listeners, refresh listeners,
 * input content, navigation, ANR handling and others) to one stored `target`, which each method
 * casts to the type it needs. The `type` code picks the branch in the methods that do more than
 * one job, so an instance must be built with the code that matches the interface it is passed as.
 * Both fields are fixed at construction and read on every call. DispatchRunnable builds one of
 * these with type 11 to run WorkInitializer's rescheduling inside a synchronization guard. A
 * target of the wrong kind fails with a ClassCastException only when the callback fires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch4

import android.app.Activity
import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.pluto.plugins.exceptions.ANRException
import com.pluto.plugins.exceptions.UncaughtANRHandler
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.health.HealthAccessFragment
import com.elleria.app.health.HealthActivityFeedFragment
import com.elleria.app.health.HealthContactsFragment
import com.elleria.app.history.HistoryRecordsFragmentAbs
import com.elleria.app.history.IntercomRecordsFragment
import com.elleria.app.history.MissedCallsRecordsFragment
import com.elleria.app.history.VisitorRecordsFragment
import com.elleria.app.inappupdate.AppUpdateStartingActivity
import com.elleria.app.pluto.PlutoService
import com.elleria.bluetooth.RecentItemsBuffer
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction
import java.io.IOException
import java.nio.file.attribute.FileAttribute
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CompletableDeferred
import s.RequestCompleteListener
import ua.EventStoreStep
import ua.EventMetadataEntry
import xd.UserFileAttribute
import xd.FileAttributeSupplier

/**
 * `target` is cast anew on each call, and `type` is read only by the two `apply` methods,
 * `execute`, `get` and `onRefresh`, so every other callback ignores it.
 */
class CallbackAdapter(
    val target: Any?,
    val type: Int
) : CanvasCompat.CanvasOperation, ReadOnlyProperty<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener, SwipeRefreshLayout.OnRefreshListener,
    BinarySearchSeeker.SeekTimestampConverter, SynchronizationGuard.CriticalSection<Any?>,
    BiFunction<Any, Any, Any>, OnCompleteListener<Any?>, EventStoreStep<Any?, Any?>, Transformer<Any?, Any?>,
    NavigationBarView.OnItemSelectedListener, UncaughtANRHandler, FileAttributeSupplier, OnSuccessListener<Any?>,
    ActivityResultCallback<ActivityResult>, ObservableOnSubscribe<Any> {

    /**
     * Type 12 and the default both call `target` as a two-argument function returning Unit, so
     * they yield Unit, while type 13 yields the Pair that the function builds.
     */
    override fun apply(first: Any, second: Any): Any = when (type) {
        12 -> (target as (Any, Any) -> Unit)(first, second)
        13 -> (target as (Any, Any) -> Pair<*, *>)(first, second)
        else -> (target as (Any, Any) -> Unit)(first, second)
    }

    /**
     * Type 15 acts as a step on an open database, type 16 folds a cursor into a map, and every
     * other type encodes a session event.
     */
    override fun apply(input: Any?): Any? {
        when (type) {
            15 -> {
                val database = input as SQLiteDatabase
                val store = target as SQLiteEventStore
                // Deletes the dropped-event rows, then stores the store's current wall-clock time
                // as the last metrics upload time, concatenating the number into the SQL.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement(
                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.time
                ).execute()
                return null
            }
            16 -> {
                val cursor = input as Cursor
                // Column 0 is the key and columns 1 and 2 build the entry, so rows sharing an id
                // collect into one set: two rows with id 7 leave map[7] holding both entries,
                // merged only if they compare equal.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val map = target as HashMap<Long, MutableSet<EventMetadataEntry>>
                    var set = map[id]
                    // The set is created the first time an id is seen, so later rows with that id
                    // add to it.
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(EventMetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
            else -> {
                val event = input as SessionEvent
                // The event is encoded to a string, and its UTF-8 bytes are the result.
                val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                event.eventType.name
                return encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Stores the completer on the listener so the listener can finish the future later, and the
     * returned string only labels that future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val listener = target as RequestCompleteListener
        listener.b = completer
        return "RequestCompleteListener[$listener]"
    }

    /**
     * Runs as a guarded critical section: 8 loads client metrics, 9 resets them, 10 cleans up the
     * event store, and any other type schedules every active context, passing 1 for each.
     */
    override fun execute(): Any? {
        when (type) {
            8 -> return (target as ClientHealthMetricsStore).loadClientMetrics()
            9 -> {
                (target as Uploader).clientHealthMetricsStore.resetClientMetrics()
                return null
            }
            10 -> return (target as EventStore).cleanUp()
            else -> {
                val initializer = target as WorkInitializer
                for (context in initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Type 23 returns `target` as the attribute, which may be null, while any other type uses
     * `target` as the cause of the thrown IOException.
     */
    override fun get(): FileAttribute<*>? {
        when (type) {
            23 -> return target as UserFileAttribute?
            else -> throw IOException("Could not find user", target as IOException?)
        }
    }

    /**
     * Every read of the delegated property returns `target`, so the value never changes after
     * construction.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return target
    }

    /**
     * Logs success or failure of the update flow, logs nothing for any other result code, and
     * finishes the activity in every case.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            AnalyticsTracker.trackAction(AnalyticsConstant.inAppUpdates, "success")
        } else if (result.resultCode == com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
            AnalyticsTracker.trackAction(AnalyticsConstant.inAppUpdates, "failed")
        }
        (target as AppUpdateStartingActivity).finish()
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // 1 = read URI permission granted to the receiver
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            // If the permission request throws, the content is rejected by returning false before
            // anything is delivered.
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            // The raw content info goes into a copy of the extras, which leaves the caller's
            // bundle unchanged.
            val unwrapped = inputContentInfo.unwrap() as Parcelable?
            val copy = if (opts == null) Bundle() else Bundle(opts)
            copy.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped)
            extras = copy
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // 2 = content comes from the input method
        val payload = ContentInfoCompat.Builder(clip, 2)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns the part of the payload that the view did not consume, so
        // true means the view took all of it.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * Maps the task's outcome onto the deferred, checking first for an exception, then for
     * cancellation, and only then using the result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val deferred = target as CompletableDeferred<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                deferred.cancel()
            } else {
                deferred.complete(task.result)
            }
        } else {
            deferred.completeExceptionally(exception)
        }
    }

    /**
     * Navigates to the destination that matches the item, and the boolean reports whether
     * navigation happened.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    /**
     * Health fragments (4 to 6) refresh their view model before hiding the spinner, while history
     * fragments (18, 19 and the default) hide it first and then reload their first page.
     */
    override fun onRefresh() {
        when (type) {
            4 -> {
                val fragment = target as HealthAccessFragment
                fragment.viewModel.refresh()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            5 -> {
                val fragment = target as HealthActivityFeedFragment
                fragment.viewModel.refresh()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            6 -> {
                val fragment = target as HealthContactsFragment
                fragment.viewModel.refresh()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            18 -> {
                val fragment: HistoryRecordsFragmentAbs = target as IntercomRecordsFragment
                fragment.binding.swipeContainer.isRefreshing = false
                fragment.service.loadIntercomsFirstPage()
            }
            19 -> {
                val fragment: HistoryRecordsFragmentAbs = target as MissedCallsRecordsFragment
                fragment.binding.swipeContainer.isRefreshing = false
                fragment.service.loadMissedCallFirstPage()
            }
            else -> {
                val fragment: HistoryRecordsFragmentAbs = target as VisitorRecordsFragment
                fragment.binding.swipeContainer.isRefreshing = false
                fragment.service.loadVisitorsFirstPage()
            }
        }
    }

    /**
     * Passes the success value to `target`, called as a one-argument function.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit)(result)
    }

    /**
     * Draws the frame layout's children onto the given canvas.
     */
    override fun run(canvas: Canvas) {
        (target as MaskableFrameLayout).dispatchDraw(canvas)
    }

    /**
     * Gives the emitter to the buffer so the buffer can push sets downstream, and nothing is
     * emitted here.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        (target as RecentItemsBuffer<Any>).emitter = emitter as ObservableEmitter<Set<Any>>
    }

    /**
     * Seek targets are expressed as sample numbers computed from the FLAC stream metadata.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Forwards the ANR to the service's error reporting, naming the thread in the message.
     */
    override fun uncaughtANR(thread: Thread, exception: ANRException) {
        val message = "unhandled ANR handled on thread: " + thread.name
        (target as PlutoService).error(message, exception)
    }
}
