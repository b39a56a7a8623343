/*
 * Provides a full-size loading overlay whose content is inflated from view_loading into the view
 * itself.
 */
package com.elleria.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elleria.app.databinding.ViewLoadingBinding

/**
 * Loading overlay: fills its place with the view_loading bars. Screens show and hide it through
 * its visibility. While shown it takes the touches, so the content under it can't be used.
 */
class LoadingView : FrameLayout {
    /**
     * Every constructor ends in the three-argument one, so the layout is inflated exactly once,
     * whichever constructor is called.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ViewLoadingBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = true
        isFocusable = true
    }
}
