package com.elleria.app.ui.ml.dordavel

import android.os.Bundle
import android.view.View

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

    val viewModel by lazy { lazyViewModel<MLKitDordaVelActivityViewModel>() }

    lateinit var binding: ActivityMlKitDordaVelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and must be set before any observer below can reach it, or access
        // throws.
        binding = ActivityMlKitDordaVelBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        dismissKeyguard (true)

        binding.takenImage.visibility = View.GONE

        viewModel.factory.observe(this, RegistrationUiCallback(this).setFactory())

        // Shared by the two help observers below: the out-of-bounds observer writes it and the
        // state observer reads it.
        var showHelp = false

        viewModel.faceOutOfBounds.observe(this, RegistrationHelpUpdater(
                { showHelp = it }, this
        ))

        viewModel.state.observe(this, RegistrationHelpUpdater (
                this, { showHelp }
        ))

        viewModel.cameraBitmap.observe(this, RegistrationUiCallback(this).setBitmap())

        viewModel.error.observe(this, EventObserver(RegistrationUiCallback(this).setError()))
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
