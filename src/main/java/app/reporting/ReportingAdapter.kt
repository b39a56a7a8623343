/*
 * Implements many single-method callback interfaces from Sentry, Crashlytics, Intercom, Compose
 * text and Media3 in one class, where the constructor's mode picks a branch inside several
 * methods. The hint consumer sets retry, result or reset state on Sentry hints. deserialize reads
 * Crashlytics binary images or events from JSON, and apply writes a report as UTF-8 JSON bytes.
 * evaluate builds Sentry helpers or a fixed map of client-report counters, isIncluded checks text
 * bounds against an area, and test filters stack frames. Several methods ignore the mode entirely,
 * and some do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reporting

import android.os.SystemClock
import android.util.Base64
import android.util.JsonReader
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.media3.exoplayer.trackselection.TrackSelector
import app.callbacks4.MultiTargetListener
import com.google.android.datatransport.Transformer
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import io.sentry.DataCategory
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryAutoDateProvider
import io.sentry.SentryOptions
import io.sentry.Session
import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason
import io.sentry.hints.Resettable
import io.sentry.hints.Retryable
import io.sentry.hints.SubmissionResult
import io.sentry.metrics.LocalMetricsAggregator
import io.sentry.ScopeSessionCallback
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryStackFrame
import io.sentry.transport.ICurrentDateProvider
import io.sentry.util.CollectionUtils
import io.sentry.util.HintUtils
import io.sentry.util.LazyEvaluator
import io.sentry.z_2
import java.io.IOException
import java.nio.charset.Charset
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Shared callback implementation; [mode] selects the behaviour of each method.
class ReportingAdapter(
    private val mode: Int,
) : JsonValueDeserializer,
    TextInclusionStrategy,
    TrackSelector.InvalidationListener,
    Store.Selector<State, Any?>,
    ScopeCallback,
    ScopeSessionCallback,
    HintUtils.SentryConsumer<Any>,
    Sentry.OptionsConfiguration<SentryOptions>,
    z_2,
    LazyEvaluator.Evaluator<Any>,
    CollectionUtils.Predicate<SentryStackFrame>,
    ICurrentDateProvider,
    HintUtils.SentryHintFallback,
    Transformer<CrashlyticsReport, ByteArray> {
    override fun accept(hint: Any?, clazz: Class<*>) {
        // no-op
    }

    /**
     * Modes 21, 22 and 23 act alike, as do 20 and 24. Any unlisted mode leaves the hint untouched.
     * A hint that lacks the cast interface throws ClassCastException.
     */
    override fun accept(hint: Any) {
        when (mode) {
            9 -> (hint as Resettable).reset()
            20 -> (hint as SubmissionResult).setResult(false)
            21 -> (hint as Retryable).setRetry(true)
            22 -> (hint as Retryable).setRetry(true)
            23 -> (hint as Retryable).setRetry(true)
            24 -> (hint as SubmissionResult).setResult(false)
            25 -> (hint as Retryable).setRetry(false)
            else -> {}
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    private fun ignore(value: Any?) {
    }

    override fun a(session: Session?) {
        // no-op
    }

    override fun apply(report: CrashlyticsReport): ByteArray {
        // The JSON string is encoded as UTF-8, so each non-ASCII character in the report takes
        // more than one byte.
        return CrashlyticsReportJsonTransform().reportToJson(report).toByteArray(Charset.forName("UTF-8"))
    }

    @Throws(IOException::class)
    override fun deserialize(reader: JsonReader): Any? {
        // Mode 0 reads a binary image object; every other mode parses a full event.
        return when (mode) {
            0 -> {
                val builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Fields are matched by name, so they may come in any order, unknown keys are
                    // skipped, and absent fields are never set on the builder; the uuid arrives as
                    // Base64 text and is decoded to raw bytes first.
                    when (reader.nextName()) {
                        "name" -> builder.setName(reader.nextString())
                        "size" -> builder.setSize(reader.nextLong())
                        "uuid" -> builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), Base64.NO_WRAP))
                        "baseAddress" -> builder.setBaseAddress(reader.nextLong())
                        else -> reader.skipValue()
                    }
                }
                // endObject consumes the closing brace, leaving the reader at the caller's next
                // value; without it the enclosing parse would stay misaligned.
                reader.endObject()
                builder.build()
            }

            else -> CrashlyticsReportJsonTransform.parseEvent(reader)
        }
    }

    override fun c(): Any? {
        return null
    }

    override fun configure(options: SentryOptions) {
        when (mode) {
            // Only mode 10 changes the options; every other mode leaves them as they were.
            10 -> options.setEnableExternalConfiguration(true)
            else -> {}
        }
    }

    override fun evaluate(): Any {
        return when (mode) {
            // Modes 12 and 15 build a new instance on each call.
            12 -> SentryAutoDateProvider()
            15 -> LocalMetricsAggregator()
            else -> {
                // One zeroed counter for every discard reason and data category pair.
                val map = ConcurrentHashMap<ClientReportKey, AtomicLong>()
                // With R discard reasons and C data categories the map holds R times C keys, for
                // example 3 reasons and 2 categories give 6 counters.
                for (reason in DiscardReason.values()) {
                    for (category in DataCategory.values()) {
                        map[ClientReportKey(reason.reason, category.category)] = AtomicLong(0L)
                    }
                }
                // The wrapper fixes the key set, but each AtomicLong can still be incremented in
                // place.
                Collections.unmodifiableMap(map)
            }
        }
    }

    override fun getCurrentTimeMillis(): Long {
        // Uptime counts from boot, pauses in deep sleep and is unrelated to wall-clock time, so
        // only differences between readings carry meaning.
        return SystemClock.uptimeMillis()
    }

    override fun isIncluded(textBounds: Rect, area: Rect): Boolean {
        return when (mode) {
            2 -> textBounds.overlaps(area)
            // Mode 3 needs full containment with inclusive edges and never admits anything into an
            // empty area; text spanning x 10 to 20 inside an area spanning x 0 to 20 passes
            // because equal right edges count.
            3 -> !area.isEmpty && textBounds.left >= area.left && textBounds.right <= area.right &&
                textBounds.top >= area.top && textBounds.bottom <= area.bottom
            else -> area.contains(textBounds.center)
        }
    }

    override fun onTrackSelectionsInvalidated() {
        // no-op
    }

    override fun run(scope: IScope) {
        when (mode) {
            // Any mode other than 7 and 18 passes the scope and the value 17 to
            // MultiTargetListener through withPropagationContext.
            7 -> scope.clear()
            18 -> scope.replayId = SentryId.EMPTY_ID
            else -> scope.withPropagationContext(MultiTargetListener(scope, 17))
        }
    }

    override fun test(frame: SentryStackFrame): Boolean {
        return when (mode) {
            // A null in-app flag counts as not in-app, so the frame is dropped.
            13 -> frame.isInApp == true
            else -> {
                // A frame is kept unless its module starts with a listed prefix, and a null module
                // is kept; "java.util" is dropped, while "javax.swing" is kept because it does not
                // start with "java.".
                val module = frame.module
                !(module != null && (module.startsWith("sun.") || module.startsWith("java.") ||
                    module.startsWith("android.") || module.startsWith("com.android.")))
            }
        }
    }

    override fun transform(state: State): Any? {
        return state.programmaticCarouselState()
    }
}
