/*
 * Hosts the announcement screen: it locks the orientation, inflates its view binding and shows it.
 * Callers start it through the plain intent from its companion.
 */
package com.elleria.app.announcement.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.elleria.app.databinding.ActivityAnnouncementBinding
import com.elleria.utils.uiutils.UIUtils

class AnnouncementActivity : AppCompatActivity() {
    private val binding: ActivityAnnouncementBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate, ahead of any fragment restoration.
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        /**
         * Explicit intent with no extras.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, AnnouncementActivity::class.java)
    }
}
