/*
 * Base fragment that binds a view model by class, optionally through a subclass factory, and
 * forwards create, detach, start and stop to that view model's hooks.
 */
package com.common.mvvm

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseMvvmFragment<ViewModelT : BaseMvvmFragmentViewModel>(
    private val viewModelClass: Class<ViewModelT>
) : Fragment() {
    lateinit var viewModel: ViewModelT

    open fun getViewModelFactory(): ViewModelProvider.Factory? = null

    open fun allowBackPressed() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lookup is skipped when viewModel was already assigned, so a value set before onCreate is
        // kept; onAttach still gets the context on every create.
        if (!this::viewModel.isInitialized) {
            val factory = getViewModelFactory()
            viewModel =
                if (factory != null) {
                    ViewModelProvider(this, factory).get(viewModelClass)
                } else ViewModelProvider(this).get(viewModelClass)
        }
        viewModel.onAttach(requireContext())
    }

    override fun onDetach() {
        super.onDetach()
        // The view model's onDetach clears its disposables.
        viewModel.onDetach()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }
}
