/*
 * Navigates up through NavigationUI with the held controller and app bar configuration whenever
 * the view is clicked.
 */
package ui.navigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

class NavigateUpClickListener(
    val navController: NavController,
    val configuration: AppBarConfiguration,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every index performs the same navigate-up action.
        when (index) {
            // The Boolean telling whether navigating up was handled is ignored.
            0 -> NavigationUI.navigateUp(navController, configuration)
            else -> NavigationUI.navigateUp(navController, configuration)
        }
    }
}
