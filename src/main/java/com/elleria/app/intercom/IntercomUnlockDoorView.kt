/*
 * A FrameLayout that inflates an unlock-door button and a progress bar from a data-binding layout.
 * Click listeners set on the view are passed to the inner button. The button is shown or hidden
 * with a horizontal scale animation.
 */
package com.elleria.app.intercom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elleria.app.R
import com.elleria.app.databinding.ViewIntercomUnlockDoorButtonBinding
import com.elleria.utils.uiutils.UIUtils

class IntercomUnlockDoorView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Passing true attaches the inflated layout directly inside this FrameLayout.
     */
    val binding: ViewIntercomUnlockDoorButtonBinding =
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_intercom_unlock_door_button, this, true)

    /**
     * The listener goes only to the button, so taps elsewhere on the frame do nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.unlockButton.setOnClickListener(
            listener
        )
    }

    fun hideAnimated() {
        UIUtils.scaleViewHorizontal(binding.unlockButton, 1f, 0f)
        binding.unlockButton.visibility = View.INVISIBLE
    }

    fun showAnimated() {
        UIUtils.scaleViewHorizontal(binding.unlockButton, 0f, 1f)
        binding.unlockButton.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
}
