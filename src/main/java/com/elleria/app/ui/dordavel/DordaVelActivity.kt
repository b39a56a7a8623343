/*
 * Screen that hosts the face-registration pager and drives the camera scan flow. onCreate injects
 * dependencies and may start the scan at once; onStart builds a fresh adapter with either the
 * enabled page alone or the create-ID page, and subscribes to its tap streams; onStop clears those
 * subscriptions and detaches the adapter, so each start rebuilds them. A scan runs only after the
 * camera permission is present or granted, and a successful scan result finishes the screen with
 * RESULT_OK. Back navigation and the OK tap read and write workspace prefs to decide whether the
 * enabled page is shown before leaving.
 */
package com.elleria.app.ui.dordavel

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.toast
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.common.mvvm.BaseFragmentActivity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.facescan.presentation.FaceScansActivity
import com.elleria.app.overview.OverviewActivity
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivity
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.persistence.AppUsageRepository
import com.elleria.recyclerview.ItemViewModelAbs
import com.elleria.recyclerview.ViewPagerAdapter
import extensions.PermissionUtils
import extensions.requestPermissionsOrRationale
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DordaVelActivity : BaseFragmentActivity() {
    private lateinit var viewPager: ViewPager


    /**
     * Pages currently in the pager; assigned only on the create-ID path of onStart and appended to
     * by showElleriaEnabledScreen.
     */
    private lateinit var viewModels: ArrayList<ItemViewModelAbs<*>>
    private lateinit var pagerAdapter: ViewPagerAdapter

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var appUsageRepository: AppUsageRepository

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; any result other than RESULT_OK leaves this screen open.
     */
    private val mlKitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
        }
    }

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    @Inject
    lateinit var profileService: IProfileService

    /**
     * Set asynchronously once the lifecycle reaches STARTED, and read by onStart when it picks
     * which pages to build.
     */
    private var showElleriaEnabledOnly: Boolean = false

    /** Set by the camera flow's result holder (MultiTargetListener) when a scan was uploaded. */
    internal var registrationCompleted: Boolean = false

    companion object {
        /**
         * REORDER_TO_FRONT brings an existing instance forward rather than stacking a new one. The
         * extras record the caller: from the overview screen the don't-remind button is hidden and
         * the face scans button shown; from the face scans screen the scan starts in onCreate.
         */
        fun createIntent(activity: Activity): Intent {
            val intent = Intent(activity, DordaVelActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            if (activity is OverviewActivity) {
                intent.putExtra("started_from_overview_activity", true)
            }
            if (activity is FaceScansActivity) {
                intent.putExtra("started_from_face_scan_activity", true)
            }
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_registration)
        viewPager = findViewById(R.id.face_detection_view_pager)
        // Injection must come before the prefs lookup below, which reads the injected
        // prefsFactory.
        DaggerDordaVelActivityComponent.builder()
            .withAppDependencies((this.application as IElleriaApplication).appDependencies)
            .build()
            .inject(this)
        AnalyticsTracker.trackPageView("facescan.face_registration")
        val prefs = prefsFactory.getCurrWorkspacePrefs()?:throw IllegalStateException("Workspace is null")
        lifecycleScope.launchWhenStarted {
            if (prefs.isSkipShowElleriaEnabledWithoutDescription()) {
                showElleriaEnabledOnly = true
        }
        }
        if (intent.getBooleanExtra("started_from_face_scan_activity", false)) {
            startDordaVel()
        }

    }

    /**
     * Shared entry point for the create-now tap and the face-scan start: without camera permission
     * it asks for it and onRequestPermissionsResult continues the flow, otherwise it launches the
     * scanner directly.
     */
    fun startDordaVel() {
        if (!PermissionUtils.hasCameraPermission(this)) {
            try {
                // Request code 1 identifies the camera permission request
                requestPermissionsOrRationale(
                    PermissionUtils.CAMERA_PERMISSIONS,
                    "Please allow camera permission in app settings to scan your face.",
                    1
                )
            } catch (e: Exception) {
                AnalyticsTracker.trackErrorAction(
                    AnalyticsConstant.faceScan,
                    "camera_permission_error",
                    e.message
                )
                Firebase.crashlytics.recordException(e)
            }
        } else {
            val mlKitIntent = Intent(this, MLKitDordaVelActivity::class.java)
            mlKitLauncher.launch(mlKitIntent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A single denied entry aborts with a toast; only when every result is granted does the
        // scanner launch.
        if (1 == requestCode) {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    toast(getString(R.string.camera_permission_not_available))
                    AnalyticsTracker.trackAction(
                        AnalyticsConstant.faceScan,
                        "camera_or_storage_permission_denied"
                    )
                    return
                }
            }
            val mlKitIntent = Intent(this, MLKitDordaVelActivity::class.java)
            mlKitLauncher.launch(mlKitIntent)
            AnalyticsTracker.trackAction(
                AnalyticsConstant.faceScan,
                "camera_and_storage_permission_granted"
            )
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onBackPressed() {
        val prefs = prefsFactory.getCurrWorkspacePrefs()
            ?: throw IllegalStateException("Workspace is null")
        // On the create-ID page, if prefs do not yet record that the enabled page was
        // acknowledged, back adds that page instead of leaving; on any other page, or once
        // recorded, back exits.
        if (viewModels[viewPager.currentItem] is CreateElleRiaIdViewModel && !prefs.isSkipShowElleriaEnabledWithoutDescription()) {
            showElleriaEnabledScreen()
        } else {
            super.onBackPressed()
                finish()
        }
    }

    /**
     * Appends an enabled page with its description hidden; tapping OK records the flag, so later
     * back presses on the create-ID page exit directly.
     */
    fun showElleriaEnabledScreen() {
        val prefs = prefsFactory.getCurrWorkspacePrefs() ?: throw IllegalStateException("Workspace is null")
        val svm = ElleriaEnabledViewModel(true)
        disposables.add(
                svm.onOkButtonTapped().subscribe {
                    prefs.setSkipShowElleriaEnabledWithoutDescription()
                    finish()
                }
        )
        viewModels.add(svm)
        pagerAdapter.setViewModels(viewPager, viewModels, 2)
    }

    /**
     * Everything here is rebuilt on each start because onStop clears the subscriptions and removes
     * the adapter.
     */
    public override fun onStart() {
        super.onStart()

        val prefs = prefsFactory.getCurrWorkspacePrefs()
            ?: throw IllegalStateException("Workspace is null")
        pagerAdapter = ViewPagerAdapter()

            // Created on every start, but it is shown only when showElleriaEnabledOnly is true;
            // its OK tap just finishes.
            var svm = ElleriaEnabledViewModel()
            disposables.add(svm.onOkButtonTapped().subscribe {
                finish()
            })

            if (showElleriaEnabledOnly) {
                pagerAdapter.setViewModels(viewPager, listOf(svm))
            } else {
                viewModels = ArrayList()
                val cvm = CreateElleRiaIdViewModel(
                    prefsFactory,
                    intent.getBooleanExtra("started_from_overview_activity", false)
                )
                viewModels.add(cvm)
                pagerAdapter.setViewModels(viewPager, viewModels)

                disposables.add(
                    cvm.onCreateNowButtonTapped().doOnNext { startDordaVel() }
                        .subscribe()
                )
                disposables.add(
                    cvm.onSkipTapped().subscribe {
                        // Recording the skip makes the create-ID page hide its don't-remind button
                        // the next time it binds.
                        prefs.setDordaVelSkipped()
                        finish()
                    }
                )
                disposables.add(
                    cvm.onFaceScansTapped().doOnNext {
                        startActivity(Intent(this, FaceScansActivity::class.java))
                    }.subscribe()
                )
        }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
        // Detaching the adapter pairs with onStart creating a new ViewPagerAdapter each time.
        viewPager.adapter = null
    }
}
