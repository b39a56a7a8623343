/*
 * A plain AppCompatEditText under its own type. Each constructor passes its arguments unchanged to
 * the matching super constructor, so both code and XML inflation keep AppCompat's default styling.
 */
package com.elleria.utils.uiutils.customfonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's input field. Like TextViewCustomFont, it takes its font from app:fontFamily (or
 * android:fontFamily) on the view, its style or the theme.
 */
class EditTextCustomFont : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
