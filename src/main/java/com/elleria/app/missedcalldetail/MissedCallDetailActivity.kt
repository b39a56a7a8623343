/*
 * Screen for one missed call. It reads a record passed in its launch intent and shows the door
 * name, plus a door image that opens full screen when the record has one. It also lets the user
 * call that door. onCreate injects dependencies, binds the record and wires the call button. The
 * button asks for microphone permission first, and startCallToDoor runs either directly or from
 * onRequestPermissionsResult. Image loads are held in disposables and cleared in onDestroy.
 */
package com.elleria.app.missedcalldetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.toast
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.setOnSingleClickListener
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.App
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ActivityHistoryMissedCallBinding
import com.elleria.app.history.HistoryService
import com.elleria.app.imagefullscreen.ImageFullscreenActivity
import com.elleria.app.intercom.IntercomNetworkService
import com.elleria.appcomponent.interfaces.Analytic
import com.elleria.appcomponent.interfaces.IIntercomManager
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.http.ErrorMapper
import com.elleria.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MissedCallDetailActivity : BaseFragmentActivity() {
    @Inject
    lateinit var errorMapper: ErrorMapper

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var intercomManager: IIntercomManager

    @Inject
    lateinit var intercomNetworkService: IntercomNetworkService

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    /**
     * Only permission results carrying this code are handled here; others go to the superclass.
     */
    internal val permissionRequestCode = 1
    private val disposables = CompositeDisposable()
    internal lateinit var binding: ActivityHistoryMissedCallBinding
    /**
     * Set in onCreate from the intent extra; startCallToDoor checks that it is initialized before
     * use.
     */
    private lateinit var missedCallRecord: HistoryService.MissedCallRecord

    companion object {
        /**
         * The extra key must match the one read in onCreate; the record travels as a Parcelable.
         */
        fun createIntent(activity: Activity, missedCallRecord: HistoryService.MissedCallRecord): Intent {
            val intent = Intent(activity, MissedCallDetailActivity::class.java)
            intent.putExtra("missed_call_information", missedCallRecord)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity reports another page view.
        AnalyticsTracker.trackPageView("missed_call_details")

        binding = ActivityHistoryMissedCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must finish before the injected loader and services below are used; the
        // builder binds this activity as the Context.
        val component = DaggerMissedCallDetailComponent.builder()
                .withContext(this)
                .withAppDependencies((application as App).appDependencies)
                .build()
        component.inject(this)

        with(binding) {
            titleLayout.title.setText(R.string.missed_call_title)

            // The double-bang throws if the activity is started without the extra, so launch it
            // through createIntent.
            missedCallRecord = intent.getParcelableExtra<Parcelable>("missed_call_information")!! as HistoryService.MissedCallRecord
            name.text = missedCallRecord.doorName

            missedCallRecord.image?.let { url ->
                image.setOnSingleClickListener {
                    trackUrlView(AnalyticsConstant.intercom, "view_door_logo", url)
                }
                // Clicks are enabled once the image has loaded
                image.isEnabled = false

                val disposable = imageLoader.load(ImageLoader.ImageRequest(url, image))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            image.isEnabled = true
                        }
                        .subscribeDefault()
                disposables.add(disposable)
                image.visibility = View.VISIBLE
            } ?: run {
                // With no image URL, the view is removed from the layout and no click handler is
                // set.
                image.visibility = View.GONE
            }

            callDoorButton.setOnSingleClickListener {
                val permission = Manifest.permission.RECORD_AUDIO
                // Without microphone access, the system dialog is shown and the call starts later
                // from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this@MissedCallDetailActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@MissedCallDetailActivity, arrayOf(permission), permissionRequestCode)
                } else {
                    startCallToDoor()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // On a matching code, a single denied permission shows the toast and stops the call from
        // starting.
        if (permissionRequestCode == requestCode) {
            for (res in grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    toast(getString(R.string.mic_permission_needed))
                    return
                }
            }
            startCallToDoor()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Tracks the tap on an image and shows the image full screen.
     */
    private fun trackUrlView(tag: Analytic.Tag, action: String, url: String) {
        AnalyticsTracker.trackAction(tag, action, mapOf("url" to url))
        startActivity(ImageFullscreenActivity.create(this, url))
    }

    internal fun startCallToDoor() {
        // Guards against a call arriving before onCreate set the record; it logs an analytics
        // error instead of crashing.
        if (!(::missedCallRecord.isInitialized)) {
            AnalyticsTracker.trackErrorAction(AnalyticsConstant.intercom, "missed_call_detail_call_record_not_found", "MissedCallRecord is NOT initialized.")
            return
        }

        // Shows progress and disables the button, so another tap cannot start a parallel call
        // until the request succeeds.
        binding.loadingView.visibility = View.VISIBLE
        binding.callDoorButton.isEnabled = false
        // Throws if no current workspace prefs exist; the workspace id is sent as the account id.
        val accountId = prefsFactory.getCurrWorkspacePrefs()!!.id
        val accessPointId = missedCallRecord.doorId
        intercomNetworkService.startVideoCall(accountId, accessPointId, missedCallRecord.doorName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    binding.loadingView.visibility = View.GONE
                    binding.callDoorButton.isEnabled = true
                    // intercomManager.onStartCall is handed to the emitted result's onSuccess.
                    it.onSuccess(intercomManager::onStartCall)
                }
                .subscribeDefault()
    }
}
