/*
 * Hosts the lock PIN navigation graph and starts it on one of three screens, chosen by an intent
 * extra. The required id is handed to that screen as graph arguments. getIntent writes the two
 * extras that onCreate reads.
 */
package com.elleria.app.pin.presentation

import android.content.Context
import android.content.Intent
import android.content.getEnumExtra
import android.content.getLongOrThrow
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elleria.app.R
import com.elleria.app.databinding.ActivityPinListBinding
import com.elleria.utils.uiutils.UIUtils

class PinListActivity : AppCompatActivity() {

    private val binding by viewBinding<ActivityPinListBinding>(createMethod = CreateMethod.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When the screen extra is missing, the screen falls back to LOCK_PINS_VIEW.
        val screen = intent.getEnumExtra("extraLockPinScreen", LockPinScreen.LOCK_PINS_VIEW)
        // Passed as the graph's start arguments under "id". VelroNoListFragment reads it back as
        // its door id.
        val arg = bundleOf("id" to intent.getLongOrThrow("id"))

        // This when is used as an expression, so it must cover every LockPinScreen. A new constant
        // won't compile until it gets a destination here.
        val startDestination =
            when(screen) {
                LockPinScreen.LOCK_PINS_VIEW -> R.id.lockPinListFragment
                LockPinScreen.DOOR_PINS_VIEW -> R.id.velroNoListFragment
                LockPinScreen.LOCK_LOGS_VIEW -> R.id.lockLogsFragment
            }

        with(binding.fcvLocksPin) {
            val navHostFragment =
                getFragment<NavHostFragment>()
            val navController = navHostFragment.navController
            val navInflater = navController.navInflater
            val mainGraph = navInflater.inflate(R.navigation.lock_pin_navigation)
            // The start destination is set on the inflated graph before setGraph, because setGraph
            // opens the start destination straight away with arg as its arguments.
            mainGraph.setStartDestination(startDestination)
            navController.setGraph(mainGraph, arg)
        }
    }

    companion object {

        /**
         * These extra keys must match the ones onCreate reads.
         */
        fun getIntent(id: Long, context: Context, screen: LockPinScreen) =
            Intent(context,PinListActivity::class.java)
                .apply {
                    putExtra("id", id)
                    putExtra("extraLockPinScreen", screen)
                }
    }
}
