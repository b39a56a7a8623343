/*
 * Maps each Screen value to a newly built fragment and passes it to the activity's
 * replaceToFragment. Only the Details screen passes a second argument, true, along with its id.
 * Screen is a sealed hierarchy of singleton objects plus one class that carries a Long id.
 */
package com.elleria.app.visitors.create

object VisitorNavigator {

    fun navigate(activity: VisitorAccessCreateActivity, screen: Screen) {
        when (screen) {
            Screen.Create -> {
                activity.replaceToFragment(VisitorAccessCreateFragment())
            }

            Screen.SelectSite -> { activity.replaceToFragment(VisitorAccessSelectSiteFragment()) }

            Screen.SelectAccessPoints -> {
                activity.replaceToFragment(VisitorAccessSelectDoorsFragment())
            }

            Screen.SelectFloors -> {
                activity.replaceToFragment(VisitorAccessSelectFloorsFragment())
            }

            Screen.SelectTimeZone -> {
                activity.replaceToFragment(VisitorAccessSelectTimeZoneFragment())
            }

            is Screen.Details -> {
                // Details is the only screen with data, so its id is read from the smart-cast
                // instance.
                activity.replaceToFragment(VisitorAccessDetailsFragment.create(screen.id),
                    true
                )
            }

            Screen.UnitScreen -> {
                activity.replaceToFragment(VisitorAccessSelectUnitFragment.getInstance())
            }
            else -> {
                // All seven declared subtypes have a branch above, so this throws only for a
                // subtype added without one.
                throw Exception("Unsupported screen: $screen")
            }
        }
    }

    sealed class Screen {
        object UnitScreen: Screen()
        object Create : Screen()
        object SelectSite : Screen()
        object SelectAccessPoints : Screen()
        object SelectFloors : Screen()
        object SelectTimeZone : Screen()
        class Details(val id: Long) : Screen()
    }
}
