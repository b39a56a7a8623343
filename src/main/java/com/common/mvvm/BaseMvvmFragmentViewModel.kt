/*
 * Base fragment view model with empty start, stop and attach hooks and a disposable set that
 * onDetach clears; the fragment base calls all of these hooks.
 */
package com.common.mvvm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.common.models.Event
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseMvvmFragmentViewModel : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun onStart() {

    }

    open fun onStop() {

    }

    open fun onAttach(context: Context) {

    }

    /**
     * Carries each error as an Event of a text and an untyped value.
     */
    val errorCallbackLiveData: MutableLiveData<Event<Pair<String, Any>>> = MutableLiveData()

    open fun onDetach() {
        disposables.clear()
    }
}
