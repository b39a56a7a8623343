/*
 * Shows a five-bar network quality indicator, laid out horizontally. view_network_quality is
 * inflated and attached directly to this layout, and setQuality dims the bars above the given
 * level.
 */
package com.elleria.app.intercom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.IntRange
import androidx.databinding.DataBindingUtil
import com.elleria.app.R
import com.elleria.app.databinding.ViewNetworkQualityBinding

class NetworkQualityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    val binding = DataBindingUtil.inflate<ViewNetworkQualityBinding>(
        LayoutInflater.from(context), R.layout.view_network_quality, this, true
    )

    init {
        orientation = HORIZONTAL
    }

    /**
     * For example, quality 3 makes level1 to level3 opaque and dims level4 and level5 to 0.25.
     * IntRange is only a lint check, so 0 or less dims every bar and more than 5 lights every bar.
     */
    fun setQuality(@IntRange(from = 0L, to = 5L) quality: Int) {
        binding.level1.alpha = if (quality >= 1) 1f else 0.25f
        binding.level2.alpha = if (quality >= 2) 1f else 0.25f
        binding.level3.alpha = if (quality >= 3) 1f else 0.25f
        binding.level4.alpha = if (quality >= 4) 1f else 0.25f
        binding.level5.alpha = if (quality >= 5) 1f else 0.25f
    }
}
