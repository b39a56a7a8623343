package com.elleria.app.facescan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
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

    private val binding: ActivityFaceScansBinding by viewBinding(CreateMethod.INFLATE)
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, FaceScansActivity::class.java).apply {
                // Brings an existing instance to the front instead of stacking a second one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }
    }

    /**
     * Created on first use. ViewModelProvider returns the same instance across configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[FaceScanViewModel::class.java]
    }

    /**
     * Reading viewModel.imageLoader here creates the view model first, which injects it.
     */
    private val adapter by lazy {
        FaceScanAdapter(
            imageLoader = viewModel.imageLoader,
            disposable = disposables,
            isSelected = viewModel::isSelected,
            updateSelection = { onSelectionUpdate(it) }
        )
    }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Any result, including cancel, reloads the list.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refresh()
    }

    private val scrollListener by lazy {
        object : GenericScrollListener() {
            override fun onLoadMoreListener() {
                viewModel.loadMore()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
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
        binding.btnDeleteAll.setOnSingleClickListener {
            lifecycleScope.launch {
                viewModel.deleteFaceScans().collect { message ->
                    if (message.isNotEmpty()) {
                        viewModel.updateIsInSelection()
                        viewModel.refresh()
                    }
                }
            }
        }

        binding.btnSelectCancel.setOnSingleClickListener {
            viewModel.updateIsInSelection()
            // Rebinds every item so its selected highlight matches the cleared selection.
            adapter.notifyDataSetChanged()
        }

        binding.buttonCreateNow.setOnSingleClickListener { finish() }

        binding.createNowButton.setOnSingleClickListener { finish() }

        // observeState resets to page 1 and loads, so each collection restarts paging.
        lifecycleScope.launch {
            viewModel.observeState().collect { state ->
                binding.swipeRefreshLayout.isRefreshing = state.loading == LoadingStatus.Loading
                adapter.submitList(state.data)
            }
        }

        lifecycleScope.launch {
            viewModel.isInSelection.collect { inSelection ->
                binding.btnDeleteAll.isVisible = inSelection
            }
        }

        lifecycleScope.launch {
            // Rebinds all items whenever partial-selection state flips, because the adapter reads
            // selection only while binding.
            viewModel.hasMultipleSelected.collect {
                adapter.notifyDataSetChanged()
            }
        }

    }

    // Item click: opens the scan fullscreen, or toggles it while in selection mode
    private fun onSelectionUpdate(model: FaceScanModel) {
        AnalyticsTracker.trackAction(
            AnalyticsConstant.faceScan,
            "face_scan_item_click",
            mapOf("is_in_selection" to viewModel.isInSelection.value)
        )
        if (!viewModel.isInSelection.value) {
            startActivity(ImageFullscreenActivity.create(this, model.url))
        } else {
            viewModel.updateSelection(model)
            // Rebind so the toggled item shows its new selected state.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the image loads the adapter added to this container.
        disposables.clear()
    }


}
