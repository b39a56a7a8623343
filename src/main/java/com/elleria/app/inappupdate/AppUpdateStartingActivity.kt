package com.elleria.app.inappupdate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class AppUpdateStartingActivity : AppCompatActivity() {

    /**
     * Created on first use, in onCreate or the result callback, once the activity's context is
     * ready.
     */
    internal val updateServiceLazy = lazy { AppUpdateService(this) }
    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires.
     */
    internal val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        // The activity closes whatever the update flow's result.
        updateServiceLazy.value.onActivityResult(1006, it.resultCode)
        finish()
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, AppUpdateStartingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // didShow receives isStale. The flow starts only when an update is available and allowed;
        // otherwise there is nothing to do here and the activity closes.
        updateServiceLazy.value.checkAppStale { didShow ->
            if (didShow) {
                updateServiceLazy.value.showUpdateNotification(updateLauncher)
            } else {
                finish()
            }
        }
    }
}
