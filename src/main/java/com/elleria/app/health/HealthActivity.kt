/*
 * Opens the health screens. onCreate reads the target screen from an intent built by createIntent
 * and passes it to HealthNavigator.resolve.
 */
package com.elleria.app.health

import android.content.Context
import android.content.Intent
import android.content.getEnumExtra
import android.content.putEnumExtra
import android.os.Bundle
import com.common.mvvm.BaseFragmentMvvmActivity
import com.elleria.app.ApplicationComponent
import com.elleria.appcomponent.IElleriaApplication

class HealthActivity : BaseFragmentMvvmActivity<HealthActivityViewModel>(HealthActivityViewModel::class.java) {
  /**
   * Built on first access and then reused for the life of this activity, with the activity itself
   * as the context.
   */
  val injector: HealthComponent by lazy {
    DaggerHealthComponent
      .builder()
      .withAppDependencies((application as IElleriaApplication).appDependencies as ApplicationComponent)
      .withContext(this)
      .build()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Passes HealthNavigator.Screen.NONE as the default value for an intent that lacks the extra.
    val navigationScreen = intent.getEnumExtra(KEY_SCREEN, HealthNavigator.Screen.NONE)

    HealthNavigator.resolve(this, navigationScreen)
  }

  companion object {
    /**
     * createIntent and onCreate both use this key, so the extra that is written is the one that
     * gets read.
     */
    private const val KEY_SCREEN = "screen"

    fun createIntent(activityContext: Context, screen: HealthNavigator.Screen) = Intent(activityContext, HealthActivity::class.java).apply {
      this.putEnumExtra(KEY_SCREEN, screen)
    }
  }
}
