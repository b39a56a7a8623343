/*
 * Hosts the smart-lock screens through its layout and fixes screen orientation before any content
 * is created.
 */
package com.elleria.app.lanvelia.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.R
import com.elleria.utils.uiutils.UIUtils

class SmartLockActivity : AppCompatActivity(R.layout.activity_smart_lock) {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate because ComponentActivity inflates the constructor
        // layout and restores fragments inside onCreate.
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
    }
}
