/*
 * Shows the face scans in a two-column grid with pull-to-refresh, paging on scroll, and a
 * selection mode for deleting scans. The ViewModel owns the data, and the activity starts
 * collectors that render its state. The adapter is redrawn whenever selection changes, because
 * rows read selection only when bound. Buttons go through FaceScansClickListener, and any result
 * from a launched screen reloads the list. Image subscriptions gathered by the adapter are cleared
 * in onDestroy.
 */
package com.elleria.app.facescan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.facescan.support.FaceScanStateCollector
import app.facescan.support.FaceScansClickListener
import app.facescan.support.InSelectionCollector
import android.widget.setOnSingleClickListener
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.common.recyclerview.GenericScrollListener
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.databinding.ActivityFaceScansBinding
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.app.imagefullscreen.ImageFullscreenActivity
import com.elleria.configs.LoadingStatus
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class FaceScansActivity : AppCompatActivity() {

    internal val binding: ActivityFaceScansBinding by viewBinding(CreateMethod.INFLATE)
    internal val disposables = lazy { CompositeDisposable() }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, FaceScansActivity::class.java).apply {
                // Brings an existing instance of this activity to the front instead of stacking a
                // new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    internal val viewModel by lazy {
        // Created on first use. The ViewModel outlives configuration changes, so its list and
        // selection survive rotation.
        ViewModelProvider(this)[FaceScanViewModel::class.java]
    }

    /**
     * Lazy, so the ViewModel and the imageLoader injected into it exist before the adapter is
     * built.
     */
    internal val adapterLazy = lazy {
        FaceScanAdapter(
            imageLoader = viewModel.imageLoader,
            disposable = disposables.value,
            isSelected = viewModel::isSelected,
            updateSelection = { onSelectionUpdate(it) }
        )
    }
    internal val adapter: FaceScanAdapter get() = adapterLazy.value

    /**
     * Registered as a field initializer because registration must happen before the activity
     * starts. Every result, whatever its code, reloads the list.
     */
    internal val startResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refresh()
    }

    private val scrollListener by lazy { FaceScansActivityScrollListener(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
        // The binding inflates on its first access, which happens here.
        setContentView(binding.root)

        AnalyticsTracker.trackPageView("face_scans")

        binding.rvFaceScans.apply {
            adapter = this@FaceScansActivity.adapter
            layoutManager = GridLayoutManager(this@FaceScansActivity, 2)
            addOnScrollListener(scrollListener)

        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        // The first emission is "" and is ignored. A non-empty message means the delete returned,
        // so leave selection mode and reload.
        // Delete asks for confirmation; Select / Cancel switches selection mode.
        binding.btnDeleteAll.setOnSingleClickListener(FaceScansClickListener(this, 0))
        binding.btnSelectCancel.setOnSingleClickListener(FaceScansClickListener(this, 1))

        // Both open the face registration; the list reloads when it returns.
        binding.buttonCreateNow.setOnSingleClickListener(FaceScansClickListener(this, 3))

        binding.createNowButton.setOnSingleClickListener(FaceScansClickListener(this, 2))

        // lifecycleScope cancels these collectors when the activity is destroyed.
        lifecycleScope.launch { FaceScanStateCollector(this@FaceScansActivity).collect() }
        lifecycleScope.launch { InSelectionCollector(this@FaceScansActivity).collect() }

        lifecycleScope.launch {
            // StateFlow delivers its current value first, so this redraws once at start and then
            // on each change of the partial-selection flag.
            viewModel.hasMultipleSelected.collect {
                adapter.notifyDataSetChanged()
            }
        }

    }

    // Item click: opens the scan fullscreen, or toggles it while in selection mode
    internal fun onSelectionUpdate(model: FaceScanModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.faceScan,
            "face_scan_item_click",
            mapOf("is_in_selection" to viewModel.isInSelection.value)
        )
        if (!viewModel.isInSelection.value) {
            startActivity(ImageFullscreenActivity.create(this, model.url))
        } else {
            viewModel.updateSelection(model)
            // A full redraw is needed because each row reads its selected state only during bind.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending image loads but keeps the container usable. Reading the lazy
        // here creates the container if no row was ever bound.
        disposables.value.clear()
    }


}
