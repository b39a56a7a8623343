/*
 * Builds the personal PIN screen from the view model's streams. Once init has injected the
 * service, each PersonPinData redraws the PIN, its description, the button and the two disabled
 * notices, and swaps in a new click listener for the button. The one inProgress flag is handed to
 * every listener instance, so the guard outlives each redraw. loadingStatus is watched through
 * LorreViaLoadingObserver.
 */
package com.elleria.app.lorrevia.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.lanvelia.unitlock.FunctionObserver
import app.lorrevia.LorreViaClickListener
import app.lorrevia.LorreViaLoadingObserver
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ActivityLorreViaBinding
import com.elleria.app.lorrevia.di.DaggerLorreViaComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.utils.uiutils.UIUtils
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The user's personal PIN: shows it and lets the user make a new one, generated or chosen.
 */
class LorreViaActivity : AppCompatActivity() {

    val viewModel by viewModels<LorreViaViewModel>()
    internal lateinit var binding: ActivityLorreViaBinding

    /** Set while a PIN request runs; the PIN button does nothing meanwhile. */
    internal val inProgress = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLorreViaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.trackAction(AnalyticsConstant.pinManagement, "show_personal_pin")
        binding.title.title.text = "Personal PIN"

        // On a recreated activity a new component is built, but init ignores it: the view model
        // outlives the activity and has already injected itself once.
        viewModel.init(
            DaggerLorreViaComponent.builder()
                .withAppDependencies((application as IElleriaApplication).appDependencies)
                .build()
        )

        viewModel.data.observe(this) { data ->
            val hasPin = !data.pin.isNullOrEmpty()
            val available = hasPin || data.isGenerateEnabled || data.enableCustomPin
            binding.pinValue.text = data.pin ?: "----"
            binding.pinDescription.text = if (hasPin) "Use this PIN at the door keypads." else "You have no PIN yet."
            binding.pinActionButton.text = if (hasPin) "Change PIN" else "Create PIN"
            // The button needs a way to make a PIN, not just a PIN: with pin "1234" and both flags
            // false, available is true, so the notices hide, but the button is gone as well.
            binding.pinActionButton.visibility = if (available && (data.isGenerateEnabled || data.enableCustomPin)) View.VISIBLE else View.GONE
            // With no PIN and neither flag set, available is false: the PIN reads "----" and both
            // notices show.
            binding.accessDisabledDescription1.visibility = if (available) View.GONE else View.VISIBLE
            binding.accessDisabledDescription2.visibility = if (available) View.GONE else View.VISIBLE
            // Mode 0 changes the PIN that is there, any other mode creates the first one.
            binding.pinActionButton.setOnClickListener(
                LorreViaClickListener(inProgress, data.enableCustomPin, this, if (hasPin) defaultMode else 1)
            )
        }
        viewModel.loadingStatus.observe(this, FunctionObserver(LorreViaLoadingObserver(this)))
    }

    companion object {
        const val defaultMode = 0
    }
}
