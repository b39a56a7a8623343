/*
 * Runs one of many small zero-argument actions behind a single Function0. invoke picks the action
 * by caseIndex and casts target to the type that action needs. Each action either runs a side
 * effect and returns Unit, or builds and returns a value such as an adapter, a view-model factory,
 * a dependency component or a decoded image. Nothing is cached, and a target of the wrong type
 * makes the cast throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Movie
import android.graphics.drawable.BitmapDrawable
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider
import app.intercom.tasks.VideoContextHolder
import app.flow.BindingFactory
import app.lists.ChannelSelectClause
import app.quasavia.SelectionFunctionRef
import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExifUtils
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecoder
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.drawable.MovieDrawable
import coil.request.animatedTransformation
import coil.request.animationEndCallback
import coil.request.animationStartCallback
import coil.request.repeatCount
import coil.size.isOriginal
import coil.util.animatable2CompatCallbackOf
import coil.util.isHardware
import coil.util.toPx
import coil.util.toSoftware
import com.elleria.app.App
import com.elleria.app.ApplicationComponent
import com.elleria.app.lanvelia.presentation.auth.LockAuthenticationFragment
import com.elleria.app.lanvelia.presentation.auth.LockAuthenticationFragmentWebClient
import com.elleria.app.lanvelia.presentation.details.SmartDrateTorFragment
import com.elleria.app.lanvelia.presentation.brabelia.SetBrabeLiaFragment
import com.elleria.app.lanvelia.presentation.notifications.NotificationSettingFragment
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.VisitorPinTabBinding
import com.elleria.app.doors.DoorDetailsViewModel
import com.elleria.app.health.DaggerHealthComponent
import com.elleria.app.health.HealthActivity
import com.elleria.app.health.HealthActivityFeedFragment
import com.elleria.app.health.HealthCheckFragment
import com.elleria.app.health.HealthNavigator
import com.elleria.app.health.HealthQuestionsFragment
import com.elleria.app.health.HealthQuestionsFragmentViewModel
import com.elleria.app.helpcenter.DaggerHelpCenterComponent
import com.elleria.app.helpcenter.HelpCenterActivity
import com.elleria.app.inappupdate.AppUpdateService
import com.elleria.app.inappupdate.AppUpdateStartingActivity
import com.elleria.app.intercom.IntercomManager
import com.elleria.app.intercom.IntercomNotifier
import com.elleria.app.intercom.telecom.TelecomHelper
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceAdapter
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceBottomSheet
import com.elleria.app.ui.workspaceswitch.SwitchWorkspaceViewModel
import com.elleria.app.visitors.create.ScheduleDayWiseSlotAdapter
import com.elleria.app.visitors.create.ScheduleTimeBottomSheet
import com.elleria.app.visitors.create.VisitorAccessCreateFragment
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment
import com.elleria.app.visitors.list.VisitorAccessActiveListFragment
import com.elleria.app.visitors.list.VisitorAccessArchivedListFragment
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.persistence.WorkspaceProfile
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import okio.buffer
import kotlin.math.roundToInt
import app.callbacks6.TimeSlotActionCallback
import app.callbacks6.VisitorAccessAdapter
import app.callbacks6.VisitorAccessCreateObserver
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * target is untyped, so the caller must pair it with a caseIndex whose case expects that type.
 */
class DispatchingFunction(
  @JvmField val target: Any?,
  @JvmField val caseIndex: Int
) : Function0<Any> {
  /**
   * Cases 0 through 26 each have their own branch; any other value, negative ones included, falls
   * to the last branch and expects an IntercomNotifier.
   */
  override fun invoke(): Any = when (caseIndex) {
    0 -> TelecomHelper(target as App)
    1 -> {
      AnalyticsTracker.trackAction(AnalyticsConstant.doorDetails, "show_contact_support")
      (target as DoorDetailsViewModel).contactSupport.accept(Unit)
      Unit
    }
    // Returns a Boolean instead of Unit: true only while the first tab, at position 0, is
    // selected.
    2 -> (target as VisitorPinTabBinding).layoutActive.tabLayout.getSelectedTabPosition() == 0
    3 -> {
      // Replace the held disposable with a disposed one and dispose the previous one.
      (target as AtomicReference<Disposable?>).getAndSet(Disposables.disposed())?.dispose()
      Unit
    }
    4 -> {
      (target as Runnable).run()
      Unit
    }
    // The adapter gets a (WorkspaceProfile) -> Unit that forwards to onWorkspaceSwitch on the view
    // model read from viewModelLazy.value when this case runs.
    5 -> SwitchWorkspaceAdapter(SelectionFunctionRef(1,
        (target as SwitchWorkspaceBottomSheet).viewModelLazy.value,
        SwitchWorkspaceViewModel::class.java, "onWorkspaceSwitch",
        "onWorkspaceSwitch(Lcom/elleria/persistence/WorkspaceProfile;)V", 0, 27)
        as (WorkspaceProfile) -> Unit)
    6 -> (target as AsyncImagePainter).request
    7 -> {
      // One options object serves two passes: a bounds-only pass fills outWidth, outHeight,
      // outMimeType and outConfig, and the real decode then reads the in* fields set below.
      val options = BitmapFactory.Options()
      val decoder = target as BitmapFactoryDecoder
      val imageSource = decoder.source
      // ExceptionCatchingSource keeps any error raised while reading, and every step that reads is
      // followed by a check that rethrows it.
      val safeSource = BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.source())
      val bufferedSource = safeSource.buffer()
      // Read only the bounds first, without consuming the source.
      options.inJustDecodeBounds = true
      BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
      safeSource.exception?.let { throw it }
      options.inJustDecodeBounds = false
      val exifData = ExifUtils.getExifData(options.outMimeType, bufferedSource,
          decoder.exifOrientationPolicy)
      safeSource.exception?.let { throw it }
      options.inMutable = false
      val requestOptions = decoder.options
      if (requestOptions.colorSpace != null) {
        options.inPreferredColorSpace = requestOptions.colorSpace
      }
      options.inPremultiplied = requestOptions.premultipliedAlpha
      var config = requestOptions.config
      // reverseTransformations redraws a flipped or rotated image after decoding, so the decode
      // asks for a software config.
      if (exifData.isFlipped || exifData.isRotated) {
        config = config.toSoftware()
      }
      // RGB_565 has no alpha channel, so it replaces ARGB_8888 only for JPEG data.
      if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
          options.outMimeType == "image/jpeg") {
        config = Bitmap.Config.RGB_565
      }
      val rgbaF16 = Bitmap.Config.RGBA_F16
      // A source whose native config is RGBA_F16 keeps it unless a hardware bitmap is wanted.
      options.inPreferredConfig =
          if (options.outConfig == rgbaF16 && config != Bitmap.Config.HARDWARE) rgbaF16 else config
      val metadata = imageSource.metadata
      // A resource at original size is scaled by its density pair: stored at 160 dpi and shown on
      // a 480 dpi screen, it decodes three times larger.
      if (metadata is ResourceMetadata && requestOptions.size.isOriginal) {
        options.inSampleSize = 1
        options.inScaled = true
        options.inDensity = metadata.density
        options.inTargetDensity = requestOptions.context.resources.displayMetrics.densityDpi
      } else if (options.outWidth > 0 && options.outHeight > 0) {
        // For an image turned by a quarter, stored width and height are swapped so they match the
        // target in displayed orientation.
        val srcWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
        val srcHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
        val size = requestOptions.size
        val scale = requestOptions.scale
        val dstWidth = if (size.isOriginal) srcWidth else size.width.toPx(scale)
        val sizeForHeight = requestOptions.size
        val scaleForHeight = requestOptions.scale
        val dstHeight =
            if (sizeForHeight.isOriginal) srcHeight else sizeForHeight.height.toPx(scaleForHeight)
        // inSampleSize shrinks the image in whole steps while decoding; computeSizeMultiplier then
        // gives the remaining factor from the sampled size to the target.
        options.inSampleSize = DecodeUtils.calculateInSampleSize(srcWidth, srcHeight, dstWidth,
            dstHeight, requestOptions.scale)
        val inSampleSize = options.inSampleSize.toDouble()
        var multiplier = DecodeUtils.computeSizeMultiplier(srcWidth / inSampleSize,
            srcHeight / inSampleSize, dstWidth.toDouble(), dstHeight.toDouble(),
            requestOptions.scale)
        // Capping at 1.0 lets the image end up smaller than the target but never enlarged.
        if (requestOptions.allowInexactSize) {
          multiplier = multiplier.coerceAtMost(1.0)
        }
        val isExact = multiplier == 1.0
        options.inScaled = !isExact
        if (!isExact) {
          // Let BitmapFactory scale through the density ratio.
          if (multiplier > 1.0) {
            // Putting Int.MAX_VALUE on one side keeps the ratio as precise as an Int allows:
            // multiplier 2.0 gives inDensity 1073741824 against 2147483647, about 2; multiplier
            // 0.5 gives the reverse pair.
            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
            options.inTargetDensity = Int.MAX_VALUE
          } else {
            options.inDensity = Int.MAX_VALUE
            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
          }
        }
      } else {
        // With no usable bounds, the image is decoded at full size without scaling.
        options.inSampleSize = 1
        options.inScaled = false
      }
      // use closes the buffered source, and the image source under it, after the full decode.
      val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
      safeSource.exception?.let { throw it }
      // A null bitmap with no recorded read error means the data could not be decoded as an image.
      if (decoded == null) {
        throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
      }
      // Resetting density to the display's makes the drawable's size follow its pixels rather than
      // the density values used for scaling.
      decoded.density = requestOptions.context.resources.displayMetrics.densityDpi
      val bitmap = ExifUtils.reverseTransformations(decoded, exifData)
      val resources = requestOptions.context.resources
      val drawable = BitmapDrawable(resources, bitmap)
      // Reported as sampled when the sample size is above 1 or density scaling was on.
      val isSampled = options.inSampleSize > 1 || options.inScaled
      DecodeResult(drawable, isSampled)
    }
    // Decodes the whole GIF into a Movie and wraps it in a MovieDrawable set up from the request
    // parameters; the result is never reported as sampled.
    8 -> {
      val decoder = target as GifDecoder
      val imageSource = decoder.source
      val bufferedSource = if (decoder.enforceMinimumFrameDelay) {
        FrameDelayRewritingSource(imageSource.source()).buffer()
      } else {
        imageSource.source()
      }
      val movie: Movie? = bufferedSource.use { Movie.decodeStream(it.inputStream()) }
      // A null movie, or one with zero or negative width or height, counts as a failed decode.
      if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
        throw IllegalStateException("Failed to decode GIF.")
      }
      val opaque = movie.isOpaque
      val requestOptions = decoder.options
      // RGB_565 needs an opaque GIF and permission from the request; a hardware config becomes
      // ARGB_8888; any other config passes through.
      val config = if (opaque && requestOptions.allowRgb565) {
        Bitmap.Config.RGB_565
      } else if (requestOptions.config.isHardware) {
        Bitmap.Config.ARGB_8888
      } else {
        requestOptions.config
      }
      val drawable = MovieDrawable(movie, config, requestOptions.scale)
      // With no repeatCount parameter, -1 is passed.
      drawable.setRepeatCount(requestOptions.parameters.repeatCount() ?: -1)
      val onStart = requestOptions.parameters.animationStartCallback()
      val onEnd = requestOptions.parameters.animationEndCallback()
      // A callback is registered only when a start or end callback is set.
      if (onStart != null || onEnd != null) {
        drawable.registerAnimationCallback(animatable2CompatCallbackOf(onStart, onEnd))
      }
      drawable.setAnimatedTransformation(requestOptions.parameters.animatedTransformation())
      DecodeResult(drawable, false)
    }
    9 -> target as File
    10 -> {
      val fragment = target as HealthActivityFeedFragment
      fragment.startActivity(HealthActivity.createIntent(fragment.requireContext(),
          HealthNavigator.Screen.QUESTIONS))
      Unit
    }
    11 -> {
      val application = target as Application
      // The application must implement IElleriaApplication and return an ApplicationComponent,
      // or this cast throws.
      DaggerHealthComponent.builder().withContext(application).withAppDependencies(
          (application as IElleriaApplication).appDependencies as ApplicationComponent)
          .build()
    }
    // Cases 12, 22 and 23 build a new factory on every call, while case 25 takes the shared
    // instance from getInstance.
    12 -> ViewModelProvider.AndroidViewModelFactory(
        (target as HealthCheckFragment).requireActivity().getApplication())
    13 -> {
      // The fragment's activity must be a HealthActivity; null or any other type makes the cast
      // throw.
      HealthNavigator.resolve((target as HealthQuestionsFragment).getActivity() as HealthActivity,
          HealthNavigator.Screen.TEMPERATURE)
      Unit
    }
    14 -> {
      (target as HealthQuestionsFragmentViewModel).fetchQuestions()
      Unit
    }
    15 -> LockAuthenticationFragmentWebClient(target as LockAuthenticationFragment)
    16 -> {
      val activity = target as HelpCenterActivity
      DaggerHelpCenterComponent.builder().withActivity(activity).withAppDependencies(
          (activity.getApplication() as IElleriaApplication).appDependencies as ApplicationComponent).build()
    }
    17 -> {
      val sheet = target as ScheduleTimeBottomSheet
      val onTimeSlotRemoved = TimeSlotActionCallback(sheet, 0)
      val onStartTimeClick = TimeSlotActionCallback(sheet, 1)
      val onEndTimeClick = TimeSlotActionCallback(sheet, 2)
      VisitorAccessAdapter(BindingFactory(23), ChannelSelectClause(onTimeSlotRemoved,
          onStartTimeClick, 1, onEndTimeClick))
    }
    18 -> ScheduleDayWiseSlotAdapter(VisitorAccessCreateObserver
        (target as VisitorAccessCreateFragment, 25))
    19 -> {
      (target as VisitorAccessDetailsFragment).getActivity()?.finish()
      Unit
    }
    20 -> {
      (target as VisitorAccessActiveListFragment).viewModel.loadNextPage(true)
      Unit
    }
    21 -> {
      (target as VisitorAccessArchivedListFragment).viewModel.loadNextPage(false)
      Unit
    }
    22 -> ViewModelProvider.AndroidViewModelFactory(
        (target as SmartDrateTorFragment).requireActivity().getApplication())
    23 -> ViewModelProvider.AndroidViewModelFactory(
        (target as SetBrabeLiaFragment).requireActivity().getApplication())
    24 -> AppUpdateService(target as AppUpdateStartingActivity)
    25 -> ViewModelProvider.AndroidViewModelFactory.getInstance(((target as NotificationSettingFragment).
        requireActivity()).getApplication())
    26 -> VideoContextHolder((target as IntercomManager).context)
    else -> NotificationManagerCompat.from((target as IntercomNotifier).context)
  }
}
