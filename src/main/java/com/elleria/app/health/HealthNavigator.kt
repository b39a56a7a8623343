package com.elleria.app.health

import androidx.navigation.fragment.NavHostFragment
import com.elleria.app.R

/**
 * Shows a health screen in HealthActivity: the health check (the navigation graph that goes to
 * the questions, or to the health pages when no check is required), the questions, the
 * temperature check; FINISH, or no screen, closes the activity.
 */
object HealthNavigator {

    enum class Screen {
        NONE,
        HEALTH_CHECK,
        QUESTIONS,
        TEMPERATURE,
        FINISH
    }

    fun resolve(activity: HealthActivity, screen: Screen) {
        when (screen) {
            Screen.HEALTH_CHECK -> activity.replaceToFragment(NavHostFragment.create(R.navigation.health_navigation), true)
            Screen.QUESTIONS -> activity.replaceToFragment(HealthQuestionsFragment(), true)
            Screen.TEMPERATURE -> activity.replaceToFragment(HealthTemperatureCheckFragment())
            Screen.FINISH, Screen.NONE -> activity.finish()
        }
    }
}
