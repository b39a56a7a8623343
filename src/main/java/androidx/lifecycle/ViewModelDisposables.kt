/*
 * Wraps dispose in an AutoCloseable, the form that ViewModel.addCloseable accepts.
 */
package androidx.lifecycle

import io.reactivex.disposables.Disposable

/**
 * Ties an Rx subscription to the view model: it is disposed of when the view model is cleared.
 */
fun ViewModel.addDisposable(disposable: Disposable) {
    addCloseable(AutoCloseable { disposable.dispose() })
}
