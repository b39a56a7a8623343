package com.elleria.app.ui.ml.dordavel

import android.os.Bundle
import android.view.View
import app.bridge.DispatchingFunction0
import kotlin.jvm.internal.Ref

import androidx.appcompat.app.dismissKeyguard

import app.dordavel.ui.RegistrationHelpUpdater
import app.dordavel.ui.RegistrationUiCallback

import com.common.models.EventObserver
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.databinding.ActivityMlKitDordaVelBinding

/**
 * Activity presents camera view for face registration using ML kit.
 */
class MLKitDordaVelActivity : BaseFragmentActivity() {

    val viewModel by lazy { DispatchingFunction0(this, 28).invoke() as MLKitDordaVelActivityViewModel }

    lateinit var binding: ActivityMlKitDordaVelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be set before any observer below can reach it, or access
        // throws.
        binding = ActivityMlKitDordaVelBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        dismissKeyguard (true)

        binding.takenImage.visibility = View.GONE

        // The camera parts once remote config picked them, the help for each pose (the error
        // view while the face doesn't fit during a scan), the photo taken, and errors.
        viewModel.factory.observe(this, RegistrationUiCallback(this, 0)::invoke)
        val scanning = Ref.BooleanRef()
        viewModel.faceOutOfBounds.observe(this, RegistrationHelpUpdater(scanning, this)::invoke)
        viewModel.state.observe(this, RegistrationHelpUpdater(this, scanning)::invoke)
        viewModel.cameraBitmap.observe(this, RegistrationUiCallback(this, 1)::invoke)
        viewModel.error.observe(this, EventObserver(RegistrationUiCallback(this, 2)))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
