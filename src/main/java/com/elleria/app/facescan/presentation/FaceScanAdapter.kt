package com.elleria.app.facescan.presentation

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemFaceScanBinding
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.imageloader.ImageLoader
import io.reactivex.disposables.CompositeDisposable

class FaceScanAdapter(
    imageLoader: ImageLoader,
    disposable: CompositeDisposable,
    updateSelection: (FaceScanModel) -> Unit,
    isSelected: (FaceScanModel) -> Boolean,
) : GenericAdapter<ItemFaceScanBinding, FaceScanModel>(
    ItemFaceScanBinding::inflate,
    { binding, item ->
        imageLoader.loadImage(binding.ivFaceScan, item.url, disposable)
        /**
         * Selection is read only while binding, so a selection change shows only after the item is
         * rebound.
         */
        binding.root.isSelected = isSelected(item)
        /**
         * The activity decides whether a click opens the scan or toggles it.
         */
        binding.root.setOnClickListener { updateSelection(item) }
    }
)
