/*
 * Base activity that gets its view model lazily by class, optionally through a subclass factory,
 * and turns the view model's relays into UI actions. onCreate attaches lifecycle forwarding, calls
 * the view model's onCreate, and then subscribes on the main thread to the dialog, finish,
 * start-activity and toast relays. Each subscription goes into one disposable set, which onDestroy
 * clears.
 */
package com.common.mvvm

import android.content.toast
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.elleria.utils.ptrAddress
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseMvvmActivity<ViewModelT : BaseMvvmActivityViewModel>(
    internal val viewModelClass: Class<ViewModelT>
) : AppCompatActivity() {
    val TAG: String = this::class.java.simpleName
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var alertDialog: AlertDialog? = null

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun getViewModelFactory(): ViewModelProvider.Factory? = null

    /**
     * Created on first access, which onCreate triggers; the factory from getViewModelFactory is
     * used when it is not null.
     */
    val viewModel: ViewModelT by lazy {
        val factory = getViewModelFactory()
        if (factory != null) {
            ViewModelProvider(this, factory).get(viewModelClass)
        } else ViewModelProvider(this).get(viewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ActivityLifecycleObserverToViewModel(viewModel))
        viewModel.onCreate(ptrAddress())
        // Each new dialog model dismisses the dialog shown before it, so only one dialog from this
        // relay stays open at a time.
        viewModel
            .alertDialogEmitter
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { model ->
                alertDialog?.dismiss()
                alertDialog = model.showDialog(this)
            }.subscribe()
            .also { addDisposable(it) }
        // take(1) ends this subscription after the first finish signal, so later signals are
        // ignored.
        viewModel
            .finishEmitter
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { finish() }
            .subscribe()
            .also { addDisposable(it) }
        viewModel
            .startActivityEmitter
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::startActivity)
            .subscribe()
            .also { addDisposable(it) }
        viewModel
            .toastEmitter
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::toast)
            .subscribe()
            .also { addDisposable(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
