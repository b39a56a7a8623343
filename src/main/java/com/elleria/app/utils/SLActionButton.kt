/*
 * A FrameLayout that wraps an inflated button, with the button's look chosen by a style attribute
 * and its label set through text. The constructor reads the styleable attributes and maps the
 * style to a background drawable and a text colour. updateButton then applies the background,
 * label and colour to the inner button, and every later change to text runs it again. Click
 * listeners are passed to the inner button, since that button receives the touches.
 */
package com.elleria.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elleria.app.R
import com.elleria.app.databinding.ViewSlActionButtonBinding

class SLActionButton : FrameLayout {
    var text: String = ""
        set(value) {
            field = value
            updateButton()
        }

    private var backgroundRes: Int = -1
    private var textColorRes: Int = -1

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        // The binding must be assigned here, before the text setter below calls updateButton, or
        // reading the lateinit property would throw.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sl_action_button, this, true)
        val typedArray =
            context.theme.obtainStyledAttributes(
                attr,
                R.styleable.SLActionButton,
                0, 0
            )

        try {
            // index 1: button style, index 0: button text
            when (typedArray.getInt(1, 0)) {
                0 -> {
                    backgroundRes = R.drawable.bg_solid_button
                    textColorRes = R.color.white
                }

                1 -> {
                    backgroundRes = R.drawable.bg_transparent_rounded_button
                    textColorRes = R.color.primary_2
                }
            }

            text = typedArray.getString(0) ?: ""

        } finally {
            // Recycling in finally releases the attribute array even if reading it throws.
            typedArray.recycle()
        }

        updateButton()
    }

    private fun updateButton() {
        binding.button.background = ContextCompat.getDrawable(context, backgroundRes)
        binding.button.text = text

        binding.button.setTextColor(ContextCompat.getColorStateList(context, textColorRes))
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        binding.button.setOnClickListener(onClickListener)
    }

    private lateinit var binding: ViewSlActionButtonBinding
}
