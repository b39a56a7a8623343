/*
 * Screen activity that applies the UIUtils required orientation before super.onCreate runs, then
 * inflates the activity_intercom_settings layout as its content.
 */
package com.elleria.app.intercomsettings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.R
import com.elleria.utils.uiutils.UIUtils

class IntercomSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intercom_settings)
    }
}
