/*
 * Holds one menu option, which is its label and an optional drawable resource for its icon.
 */
package com.elleria.app.ui.dialog

import androidx.annotation.DrawableRes

data class MenuOptionModel(
        val title: String,
        @DrawableRes val res: Int? = null
) {
    companion object {
        const val OPTION_UNLOCK = "Unlock"
        const val OPTION_PIN = "Pins"
        const val OPTION_EDIT = "Edit"
    }
}
