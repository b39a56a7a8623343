/*
 * Runs the help center screen. On creation it sets up the view model with the Dagger component,
 * sends the view model's navigation events to HelpCenterNavigator and collects its addFileDialog
 * flow to show an attachment picker sheet. The sheet launches either an image pick or a pick of
 * any file type, each under its own request code. onActivityResult then copies the returned
 * content into a cache file and passes it to the view model's addAttachmentFile, tracking
 * cancelled, failed and successful outcomes.
 */
package com.elleria.app.helpcenter

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.setOnSingleClickListener
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.common.models.EventObserver
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.App
import com.elleria.app.ApplicationComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.utils.FileUtils
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont
import util.LazyFactory
import io.reactivex.disposables.CompositeDisposable
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

class HelpCenterActivity : BaseFragmentActivity() {
    private val tag = "HelpCenterActivity"

    private val viewModelLazy = viewModels<HelpCenterViewModel>()
    private val disposables = CompositeDisposable()
    /**
     * onActivityResult matches these codes to tell which picker returned, so the two values must
     * stay distinct.
     */
    internal val galleryRequestCode = 0x01
    internal val chooseFileRequestCode = 0x02
    internal var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * The component is built only when injector is first read. The build casts applicationContext
     * to App and appDependencies to ApplicationComponent, so either cast throws if the types
     * differ.
     */
    private val injectorLazy = LazyFactory.lazy {
        DaggerHelpCenterComponent.builder()
                .withAppDependencies((applicationContext as App).appDependencies as ApplicationComponent)
                .withActivity(this)
                .build()
    }

    val injector: HelpCenterComponent by injectorLazy

    /**
     * Shows the file selector sheet, creating it on first use.
     */
    internal fun showBottomSheetDialog() {
        // The sheet and its listeners are created once per activity instance; later calls only
        // show the existing dialog again.
        if (bottomSheetDialog == null) {
            val view = layoutInflater.inflate(R.layout.dialog_helpcenter_file_selector, null)
            bottomSheetDialog = BottomSheetDialog(this).apply { setContentView(view) }
            val takePhotoText = view.findViewById<TextViewCustomFont>(R.id.take_photo_text)
            val chooseFileText = view.findViewById<TextViewCustomFont>(R.id.choose_file_text)
            val cancelButton = view.findViewById<Button>(R.id.cancel_button)
            cancelButton?.setOnSingleClickListener {
                bottomSheetDialog?.dismiss()
            }
            takePhotoText?.setOnSingleClickListener {
                // The result comes back through onActivityResult under galleryRequestCode.
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), galleryRequestCode)
            }
            chooseFileText?.setOnSingleClickListener {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), chooseFileRequestCode)
            }
        }
        bottomSheetDialog?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every request code and result, so the sheet closes even when the pick was
        // cancelled.
        bottomSheetDialog?.dismiss()
        when (requestCode) {
            galleryRequestCode -> {
                // Cancellation is checked before data, so any other result code that carries a URI
                // goes on to be processed.
                if (resultCode == resultCanceled) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_pick_from_gallery_cancelled")
                    return
                }
                if (data?.data == null) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_pick_from_gallery_failed")
                    return
                }
                // data.data was checked for null just above, so the assertion holds here.
                val resultUri = data.data!!
                // Copies the picked content into the app cache, so the view model receives a File
                // rather than a content URI. A null or missing file goes to the else branch.
                val file = FileUtils.copyUriStreamToCache(this, resultUri)
                if (file?.exists() == true) {
                    // An unknown content type is passed as an empty string, and the third argument
                    // marks whether the file is an image.
                    viewModelLazy.value.addAttachmentFile(file, FileUtils.getContentType(this, file) ?: "", FileUtils.isImageFile(this, file))
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_photo_from_camera_success")
                } else {
                    SentryLogcatAdapter.e(tag, "processGalleryUri: uri=$resultUri, failed: file not found")
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_photo_from_camera_failed")
                }
            }
            chooseFileRequestCode -> {
                if (resultCode == resultCanceled) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_choose_file_cancelled")
                    return
                }
                if (data?.data == null) {
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_choose_file_failed")
                    return
                }

                val resultUri = data.data!!
                val file = FileUtils.copyUriStreamToCache(this, resultUri)
                if (file?.exists() == true) {
                    viewModelLazy.value.addAttachmentFile(file, FileUtils.getContentType(this, file) ?: "", FileUtils.isImageFile(this, file))
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_choose_file_success")
                } else {
                    SentryLogcatAdapter.e(tag, "processFile: uri=$resultUri, failed: file not found")
                    AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_choose_file_failed")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs first so the view model has its dependencies before anything observes it.
        viewModelLazy.value.init(injector)
        // Because the observer is bound to this activity's lifecycle, LiveData delivers events
        // only while the activity is at least started.
        viewModelLazy.value.observeNavigation().observe(this, EventObserver { HelpCenterNavigator.navigate(this, it) })
        val viewModel = viewModelLazy.value
        // Opens the file selector whenever the view model asks for an attachment
        lifecycleScope.launch {
            // The collection is cancelled with lifecycleScope when the activity is destroyed. Each
            // emission calls showBottomSheetDialog, which reuses the sheet it has already built.
            viewModel.addFileDialog.collect { showBottomSheetDialog() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object {
        /**
         * Both result branches compare resultCode against this value to detect a cancelled pick.
         */
        const val resultCanceled = 0x00
    }
}
