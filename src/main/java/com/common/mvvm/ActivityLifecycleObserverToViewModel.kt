/*
 * Relays resume, pause and destroy events from the observed lifecycle to the matching callbacks of
 * one activity view model.
 */
package com.common.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ActivityLifecycleObserverToViewModel(
    private val viewModel: BaseMvvmActivityViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Create, start and stop events fall into the empty else branch and are dropped.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                viewModel.onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                viewModel.onDestroy()
            }
            else -> {
            }
        }
    }

}
