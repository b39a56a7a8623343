/*
 * Adds single-fragment navigation to the view model base activity, and onCreate sets the frame
 * layout as content. replaceToFragment swaps fragments into that layout; the first fragment and
 * clearTop calls skip the back stack, while other calls push an entry, so back pops to the prior
 * fragment.
 */
package com.common.mvvm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elleria.app.R

abstract class BaseFragmentMvvmActivity<ViewModelT : BaseMvvmActivityViewModel>(
    viewModelClass: Class<ViewModelT>
) :
    BaseMvvmActivity<ViewModelT>(viewModelClass) {
    /**
     * Set on the first replaceToFragment call and never reset, so only that call counts as first.
     */
    private var fragmentShown = false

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
    }

    fun replaceToFragment(fragment: Fragment, clearTop: Boolean = false) {
        if (fragmentShown)
            showFragment(fragment, false, clearTop)
        else {
            fragmentShown = true
            showFragment(fragment, true, clearTop)
        }
    }
}
