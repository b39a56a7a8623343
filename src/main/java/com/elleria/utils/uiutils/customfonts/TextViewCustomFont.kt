/*
 * Adds nothing to AppCompatTextView. Its constructors forward unchanged to the matching super
 * ones, so XML inflation through the attrs constructor and creation in code both behave like the
 * parent.
 */
package com.elleria.utils.uiutils.customfonts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view. Its font comes from app:fontFamily (or android:fontFamily), set on the view
 * or in its style or theme; AppCompat loads the font resource and applies it.
 */
class TextViewCustomFont : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
