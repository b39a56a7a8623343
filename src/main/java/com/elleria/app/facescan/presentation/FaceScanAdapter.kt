/*
 * Binds each FaceScanModel into a grid cell. The image load starts through ImageLoader, and its
 * subscription is kept in the activity's CompositeDisposable. Selection state and clicks go
 * through the two lambdas.
 */
package com.elleria.app.facescan.presentation

import com.common.recyclerview.GenericAdapter
import com.elleria.app.databinding.ItemFaceScanBinding
import com.elleria.app.facescan.data.model.FaceScanModel
import com.elleria.imageloader.ImageLoader
import com.elleria.appcomponent.rx.subscribeDefault
import io.reactivex.disposables.CompositeDisposable

class FaceScanAdapter(
    imageLoader: ImageLoader,
    disposable: CompositeDisposable,
    updateSelection: (FaceScanModel) -> Unit,
    isSelected: (FaceScanModel) -> Boolean,
) : GenericAdapter<ItemFaceScanBinding, FaceScanModel>(
    ItemFaceScanBinding::inflate,
    { binding, item ->
        disposable.add(imageLoader.load(ImageLoader.ImageRequest(item.url, binding.image)).subscribeDefault())
        /**
         * Selection is read fresh on every bind, so only a redraw of the adapter shows a change.
         */
        binding.root.isSelected = isSelected(item)
        binding.checkbox.isChecked = binding.root.isSelected
        /**
         * The click only reports the item; the caller decides what it means.
         */
        binding.root.setOnClickListener { updateSelection(item) }
    }
)
