/*
 * Runs the signup screen that asks to turn on Bluetooth. After Dagger injection it builds an
 * EnableBluetoothViewModel, inflates that model's layout into the container and binds a view
 * holder to it. The activity finishes when a started activity returns RESULT_OK, through either
 * the result launcher or onActivityResult, or when the view model signals the next screen. Rx
 * subscriptions gather in one CompositeDisposable that onDestroy clears.
 */
package com.elleria.app.ui.bluetooth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.bridge.DispatchingFunction0
import bluetooth.BluetoothEnabledHandler
import androidx.activity.result.contract.ActivityResultContracts
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.ui.EnableBluetoothViewModel
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EnableBluetoothActivity : BaseFragmentActivity() {
    private val disposables = CompositeDisposable()
    private lateinit var container: FrameLayout

    @Inject
    lateinit var prefs: IPrefs

    /**
     * This handles results from requests made with startActivityForResult rather than the
     * launcher, and any result code other than RESULT_OK keeps the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bluetooth_enable)

        container = findViewById<FrameLayout>(R.id.container)!!

        // registerForActivityResult has to be called before the activity is started, so it lives
        // in onCreate, and the launcher is passed to the view model.
        val onBluetoothResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

        // This fills prefs. The application must implement IElleriaApplication, or this cast
        // throws.
        DaggerEnableBluetoothActivityComponent.builder()
                .withActivity(this)
                .withAppDependencies((application as IElleriaApplication).appDependencies)
                .build()
                .inject(this)

        AnalyticsTracker.trackPageView("signup.enable_bluetooth")

        // Kind 15 asks for the Bluetooth permission when it is missing and says whether it did.
        val viewModel = EnableBluetoothViewModel(onBluetoothResult) { DispatchingFunction0(this, 15).invoke() as Boolean }

        // The view is inflated with attachToRoot false and then added by hand, so it gets layout
        // params from container.
        val view = LayoutInflater.from(container.context).inflate(viewModel.layoutId, container, false)
        container.addView(view)
        // bindView runs first so the holder already has the inflated view when the model binds to
        // it.
        val viewHolder = viewModel.createViewHolder().apply { bindView(view) }
        viewModel.bind(viewHolder)

        // Leave this screen when asking for Bluetooth is skipped; the choice is kept
        viewModel.skipAskingRelay
                .doOnNext { BluetoothEnabledHandler(this, 0).invoke(it) }
                .subscribe()
                .also(disposables::add)

        viewModel.onLaunchNextScreen().subscribe { finish() }
                .also(disposables::add)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes both subscriptions, so emissions after destroy no longer reach finish
        // or the handler.
        disposables.clear()
    }
}
