/*
 * Holds a HealthComponent that is built lazily from the Application on first access, so it is made
 * once per view model.
 */
package com.elleria.app.health

import android.app.Application
import com.common.mvvm.BaseMvvmActivityViewModel
import com.elleria.app.ApplicationComponent
import com.elleria.appcomponent.IElleriaApplication

class HealthActivityViewModel(app: Application) : BaseMvvmActivityViewModel(app) {

  val injector: HealthComponent by lazy {
    DaggerHealthComponent.builder()
      .withAppDependencies(
        (
          app as
            IElleriaApplication
          ).appDependencies as ApplicationComponent
        )
      .withContext(app)
      .build()
  }
}
