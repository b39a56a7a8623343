package com.elleria.app.stid.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IPrefs
import javax.inject.Inject

/**
 * The (Application) constructor is required by AndroidViewModelFactory, which the activity uses to
 * create this.
 */
class StidOnboardingViewModel(app: Application) : AndroidViewModel(app) {

    @Inject
    lateinit var prefs: IPrefs

    /**
     * The application must implement IElleriaApplication or this cast throws. prefs is injected
     * here, before either save method can run.
     */
    init {
        DaggerStidOnboardingComponent.builder()
            .iAppDependencies((app as IElleriaApplication).appDependencies)
            .build()
            .inject(this)
    }

    fun saveCompleted() {
        prefs.registerStidOnboardingCompleted()
    }

    fun saveSkipped() {
        prefs.skipStidOnboarding()
    }
}
