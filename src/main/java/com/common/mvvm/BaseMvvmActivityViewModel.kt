/*
 * Base Android view model for activities. It exposes relays that the activity subscribes to for
 * dialogs, finishing, starting activities and toasts, plus empty lifecycle hooks that subclasses
 * override. Subscriptions registered with addDisposable live until onDestroy clears them.
 */
package com.common.mvvm

import android.app.Application
import android.content.Intent
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import com.common.models.AlertDialogModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseMvvmActivityViewModel(
    app: Application
) : AndroidViewModel(app) {
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun onCreate(ptrAddress: String) {

    }

    /**
     * Publish relays hold no value, so anything emitted while no activity is subscribed is lost.
     */
    val finishEmitter: PublishRelay<Unit> = PublishRelay.create()
    val startActivityEmitter: PublishRelay<Intent> = PublishRelay.create()
    val toastEmitter: PublishRelay<String> = PublishRelay.create()
    val alertDialogEmitter: PublishRelay<AlertDialogModel> = PublishRelay.create()

    open fun onBackPressed() {

    }

    open fun onPause() {

    }

    open fun onResume() {

    }

    @CallSuper
    open fun onDestroy() {
        disposables.clear()
    }

    open fun onNewIntent(intent: Intent) {

    }
}
