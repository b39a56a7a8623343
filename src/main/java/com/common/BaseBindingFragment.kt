/*
 * Base fragment that inflates layoutId through DataBinding and returns the binding's root as its
 * view. The binding stays in a field that subclasses read.
 */
package com.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.common.mvvm.BaseMvvmFragment
import com.common.mvvm.BaseMvvmFragmentViewModel

/**
 * A BaseMvvmFragment whose view is its data-binding layout: binding is set in onCreateView and
 * lives as long as the fragment's view.
 */
abstract class BaseBindingFragment<ViewModelT : BaseMvvmFragmentViewModel, BindingT : ViewDataBinding>(
    viewModelClass: Class<ViewModelT>,
    @LayoutRes private val layoutId: Int
) : BaseMvvmFragment<ViewModelT>(viewModelClass) {
    /**
     * Reading binding before onCreateView throws UninitializedPropertyAccessException; after the
     * view is recreated, it refers to the new binding.
     */
    lateinit var binding: BindingT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // LiveData in the layout's expressions follows the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
