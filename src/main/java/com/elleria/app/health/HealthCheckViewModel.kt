package com.elleria.app.health

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elleria.app.ApplicationComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HealthCheckViewModel(app: Application) : AndroidViewModel(app) {

    internal val mutableHealthCheckEnabled = MutableLiveData<Boolean>()
    private val healthCheckEnabledLiveData: LiveData<Boolean> = mutableHealthCheckEnabled

    var disposable: Disposable? = null

    @Inject
    lateinit var prefs: IPrefs

    /**
     * Injection has to come first, because prefs is lateinit and the subscription below reads it.
     * Both casts throw ClassCastException if the Application is not an IElleriaApplication or
     * its appDependencies is not an ApplicationComponent.
     */
    init {
        DaggerHealthComponent.builder()
            .withAppDependencies((app as IElleriaApplication).appDependencies as ApplicationComponent)
            .withContext(app)
            .build().inject(this)

        // distinctUntilChanged drops repeats of the same flag, so the fragment navigates only on a
        // real change. observeOn is needed because setting value off the main thread throws.
        disposable = prefs.onHealthEnabledChanged
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mutableHealthCheckEnabled.value = it
            }
    }

    public val isHealthCheckEnabled: LiveData<Boolean> get() = healthCheckEnabledLiveData

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
