/*
 * Reads the button's last measurement, so the width is valid only after a measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.material.floatingactionbutton

/**
 * The wrap-content size of an ExtendedFloatingActionButton; g is the button. Its width is the
 * measured width with the collapsed padding swapped for the extended padding.
 */
class WrapContentSize(@JvmField val g: ExtendedFloatingActionButton) {
    /**
     * Example: measured 120, collapsed padding 16, extended paddings 20 and 24 give 120 - 32 + 20
     * + 24 = 132.
     */
    val width: Int
        get() = g.measuredWidth - g.getCollapsedPadding() * 2 + g.extendedPaddingStart + g.extendedPaddingEnd
}
