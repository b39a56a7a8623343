/*
 * Hosts one fragment at a time in the activity's frame layout and passes activity results to the
 * newest fragment. The first fragment, and any shown with clearTop, replace the content without a
 * back stack entry. Later ones are pushed, so back returns to the previous fragment.
 */
package com.common.mvvm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elleria.app.R
import com.elleria.utils.uiutils.UIUtils

/**
 * This class serves to manage navigation to [Fragment]s
 */
abstract class BaseFragmentActivity :
    AppCompatActivity(R.layout.activity_frame_layout) {
    private var fragmentShown = false

    /**
     * With clearTop, the whole back stack is emptied before replacing, so the new fragment is left
     * alone.
     */
    private fun showFragment(fragment: Fragment, firstTime: Boolean, clearTop: Boolean) {
        if (clearTop) supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        val ft = supportFragmentManager.beginTransaction()
        if (firstTime || clearTop)
            ft.replace(R.id.frameLayout, fragment)
        else {
            ft.replace(R.id.frameLayout, fragment)
            ft.addToBackStack(null)
        }
        ft.commit()
    }

    fun replaceToFragment(fragment: Fragment, clearTop: Boolean = false) {
        if (fragmentShown)
            showFragment(fragment, false, clearTop)
        else {
            fragmentShown = true
            showFragment(fragment, true, clearTop)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the last fragment in the manager's list is asked; if it is not a consumer or
        // returns false, the default handling runs.
        val consumedBy = supportFragmentManager
            .fragments
            .lastOrNull()
            as? ActivityResultConsumer
        if (consumedBy != null && consumedBy.isActivityResultHandled(requestCode, resultCode, data)) return

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIUtils.setRequiredOrientation(this)
        super.onCreate(savedInstanceState)
    }
}
