/*
 * Moves text between Compose semantics nodes and the platform's view translation: outgoing
 * requests carry a node's text, and incoming responses substitute translated text into the nodes.
 * Both directions look nodes up in the manager's current semantics map by virtual view id and skip
 * any id that lacks a node or the needed text or action. dispatchTranslationResponses picks the
 * thread: on the main thread it applies the responses at once, and elsewhere it posts DispatchTask
 * kind 0 to the view, which later calls applyTranslationResponses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture.dispatch

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.util.fastJoinToString
import androidx.core.util.keyIterator

import java.util.function.Consumer

/**
 * Builds view translation requests from semantics nodes and applies translated
 * text back to them.
 */
@Suppress("NewApi")
internal object TranslationDispatcher {
    fun applyTranslationResponses(
        manager: AndroidContentCaptureManager,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        // Each id is handled on its own. A missing response, text value, node or substitution
        // action only skips that id, so a partial response set still applies what it can.
        responses.keyIterator().forEach { virtualViewId ->
            val response = responses[virtualViewId] ?: return@forEach
            val value = response.getValue("android:text") ?: return@forEach
            val translated = value.text ?: return@forEach
            val node = manager.currentSemanticsNodes[virtualViewId.toInt()]
                ?: return@forEach
            (node as SemanticsNodeWithAdjustedBounds)
            val semanticsNode = node.semanticsNode ?: return@forEach
            // The unmerged config is read so that only a substitution action set on this node
            // itself is invoked, not one merged in from descendants.
            semanticsNode.unmergedConfig.getOrNull(SemanticsActions.SetTextSubstitution)
                ?.action
                ?.invoke(AnnotatedString(translated.toString()))
        }
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.S)
    fun createTranslationRequests(
        manager: AndroidContentCaptureManager,
        virtualViewIds: LongArray,
        supportedFormats: IntArray,
        consumer: Consumer<ViewTranslationRequest>
    ) {
        // One request is emitted per id that has a node with text. It is keyed by the host view's
        // autofill id and the node's id, and the consumer receives each request as soon as it is
        // built.
        virtualViewIds.forEach { virtualViewId ->
            val node = manager.currentSemanticsNodes[virtualViewId.toInt()]
                ?: return@forEach
            (node as SemanticsNodeWithAdjustedBounds)
            val semanticsNode = node.semanticsNode ?: return@forEach
            val builder = ViewTranslationRequest.Builder(
                manager.view.getAutofillId(),
                semanticsNode.id.toLong()
            )
            // Several text segments are joined with newlines into one value; for example, "A" and
            // "B" become "A\nB". A node without a Text property produces no request.
            val text = semanticsNode.unmergedConfig.getOrNull(SemanticsProperties.Text)
                ?.fastJoinToString(separator = "\n") ?: return@forEach
            builder.setValue(
                "android:text",
                TranslationRequestValue.forText(AnnotatedString(text))
            )
            consumer.accept(builder.build())
        }
    }

    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.S)
    fun dispatchTranslationResponses(
        manager: AndroidContentCaptureManager,
        responses: LongSparseArray<ViewTranslationResponse>
    ) {
        // Below API 31 nothing happens, because the view translation types exist only from Android
        // S on.
        if (Build.VERSION.SDK_INT < 31) {
            return
        }
        // On the main thread the responses are applied before this call returns. From any other
        // thread they are posted to the view and run later on its UI thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyTranslationResponses(manager, responses)
        } else {
            manager.view.post(
                DispatchTask(0, manager, responses)
            )
        }
    }
}
