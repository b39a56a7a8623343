/*
 * Runs one of eleven unrelated actions, picked by caseIndex, on two untyped operands, first and
 * second. Each branch casts the operands to the types it expects and then either returns a result
 * (a map, a scanner proxy, a scan callback or a decoded Drawable) or returns Unit after doing its
 * side effects. Cases 0 to 9 are explicit, and every other index falls into the feedback branch.
 * Nothing is cached between calls, so one instance can be invoked repeatedly. The suppression lets
 * case 7 reach image-library members that are not normally visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanvelia.unitlock

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import coil.decode.DecodeUtils
import coil.decode.FrameDelayRewritingSource
import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import coil.decode.isGif
import coil.size.isOriginal
import coil.util.toPx
import com.elleria.app.lanvelia.presentation.unitselection.UnitSelectionFragment
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ble.refactoring.BleNearbyDevicesManager
import com.elleria.app.ble.refactoring.scanner.BleScanResultCallback
import com.elleria.app.ble.refactoring.scanner.BleScannerProxy
import com.elleria.app.ble.refactoring.scanner.verifiers.BleScannerVerifier
import com.elleria.app.databinding.DialogBodyAcknowledgementOfInternalFeedbackBinding
import com.elleria.app.inappreview.InAppReviewService
import com.elleria.app.intercom.twilio.TwilioCall
import com.elleria.app.intercom.twilio.TwilioData
import com.elleria.app.ui.visitorpin.VisitorPinTabViewModel
import com.elleria.app.visitors.list.VisitorAccessArchivedListFragment
import com.elleria.app.visitors.list.VisitorAccessListViewModel
import com.elleria.appcomponent.interfaces.IAnalyticsTracker
import com.elleria.persistence.UnitModel
import com.elleria.persistence.VisitorAccess
import com.elleria.utils.ptrAddress
import com.elleria.utils.uiutils.customfonts.ElleriaAlertDialog
import io.intercom.android.sdk.blocks.ConversationRatingCard
import alerts.DialogDismissListener
import app.callbacks5.DispatchingFunction
import okio.buffer
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * If first or second does not match the types cast in the chosen branch, invoke throws
 * ClassCastException.
 */
class DeferredAction(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (() -> Any?) {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                // This bare cast smart-casts first, and the cast on the next line does the same
                // for second, so second.id below needs no further cast.
                first as UnitSelectionFragment

                first.viewModel.saveSelection(second as UnitModel)

                // The selection is saved before the update runs. A missing extraUnitId falls back
                // to 0L. The throw only fires when the whole arguments Bundle is null, because a
                // Bundle that lacks "lockId" returns 0L from getLong.
                first.viewModel.updateUnit(
                    first.arguments?.getLong("extraUnitId") ?: 0L,
                    first.arguments?.getLong("lockId")
                        ?: throw IllegalArgumentException("Lock id can't be null or empty"),
                    second.id,
                )
                Unit
            }

            1 -> {
                val data = first as TwilioData

                // This map is the branch's result. workspace_id is stringified and every other
                // value keeps its own type.
                mapOf(
                    "call_id" to data.id,
                    "provider_type" to data.type,
                    "site_id" to data.siteId,
                    "door_id" to data.accessPointId,
                    "workspace_id" to data.workspaceId.toString(),
                    "ref" to (second as TwilioCall).ptrAddress(),
                )
            }

            2 -> {
                val editText = first as EditText
                // setCompoundDrawables uses the drawable's existing bounds, so the Drawable must
                // have been given bounds beforehand. It shows only while the field has text, and
                // clearing the text removes it.
                editText.setCompoundDrawables(
                    /* left = */ null,
                    /* top = */ null,
                    if (editText.text.isNotEmpty()) second as Drawable else null,
                    /* bottom = */ null,
                )
                Unit
            }

            3 -> {
                (first as ConversationRatingCard).showRemarkDialog(second as Context)
            }

            4 -> {
                // A new proxy is built on every call.
                BleScannerProxy(first as BleScannerVerifier, second as IAnalyticsTracker)
            }

            5 -> {
                BleScanResultCallback(first as BleNearbyDevicesManager, second as IAnalyticsTracker)
            }

            6 -> {
                (first as VisitorPinTabViewModel).listViewModel.loadNextPage(
                    (second as DispatchingFunction).invoke() as Boolean,
                )
                Unit
            }

            7 -> {
                // isSampled is an out-parameter shared with the caller: it ends up true only when
                // the image was decoded below its source size.
                val isSampled = second as Ref.BooleanRef
                // This holds the ImageDecoder handed to the header listener, so the finally block
                // can close it.
                val imageDecoderRef = Ref.ObjectRef<ImageDecoder>()
                val decoder = first as ImageDecoderDecoder
                val rewriteFrameDelay = decoder.enforceMinimumFrameDelay
                var source: ImageSource = decoder.source
                // GIFs get their frame delays rewritten before decoding
                if (rewriteFrameDelay && DecodeUtils.isGif(source.source())) {
                    source = ImageSource(FrameDelayRewritingSource(source.source()).buffer(), decoder.options.context)
                }
                // The value of the try expression, which is the decoded Drawable, is this branch's
                // result.
                try {
                    ImageDecoder.decodeDrawable(
                        with(decoder) { source.toImageDecoderSource() },
                    ) { imageDecoder, info, _ ->
                        // The header listener of the served decoder: scale to the requested size.
                        imageDecoderRef.element = imageDecoder
                        val srcWidth = info.size.width
                        val srcHeight = info.size.height
                        val options = decoder.options
                        // An original size keeps the source dimensions. Otherwise the requested
                        // size is converted to pixels under the chosen scale.
                        val dstWidth = if (options.size.isOriginal) srcWidth else options.size.width.toPx(options.scale)
                        val dstHeight = if (options.size.isOriginal) srcHeight else options.size.height.toPx(options.scale)
                        // Resizing is skipped when the header reports non-positive dimensions or
                        // when the source already matches the target.
                        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth,
                                dstHeight, options.scale)
                            // For example, a 4000×3000 source with a multiplier of 0.25 gets a
                            // 1000×750 target, and isSampled becomes true.
                            isSampled.element = multiplier < 1.0
                            // Downscaling is always applied, but upscaling (multiplier ≥ 1) is
                            // applied only when inexact sizes are not allowed.
                            if (isSampled.element || !options.allowInexactSize) {
                                imageDecoder.setTargetSize((multiplier * srcWidth).roundToInt(),
                                    (multiplier * srcHeight).roundToInt())
                            }
                        }
                        // The remaining decoder properties are set after the target size, still
                        // inside the header callback.
                        with(decoder) { imageDecoder.configureImageDecoderProperties() }
                    }
                } finally {
                    // The element stays null if decoding failed before the header listener ran, so
                    // the safe call is needed.
                    imageDecoderRef.element?.close()
                    source.close()
                }
            }

            8 -> {
                (first as VisitorAccessArchivedListFragment).viewModel.onDuplicate((second as VisitorAccess).id!!)
                Unit
            }

            9 -> {
                (first as VisitorAccessListViewModel).onRevoke(second as VisitorAccess)
                Unit
            }

            else -> {
                // The session id comes from first and is sent with the feedback event.
                AnalyticsTracker.trackAction(
                    AnalyticsConstant.inAppReview,
                    AnalyticsConstant.A_USER_LEFT_INTERNAL_FEEDBACK,
                    mapOf(AnalyticsConstant.SESSION_ID to (first as String)),
                )

                val service = second as InAppReviewService
                // The feedback is recorded before the acknowledgement dialog is built, so it is
                // stored even if showing the dialog fails.
                service.appUsageRepository.insertInternalFeedbackGiven()

                val activity = service.activity
                // The dialog body is inflated with the service's activity, which must still be
                // usable when this runs.
                val binding: ViewDataBinding =
                    DialogBodyAcknowledgementOfInternalFeedbackBinding.inflate(LayoutInflater.from(activity))
                val builder = ElleriaAlertDialog.Builder(activity)
                builder.setView(binding.root)
                builder.setPositiveButton("OK", DialogDismissListener(6))
                builder.show()
                Unit
            }
        }
}
