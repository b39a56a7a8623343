/*
 * Extends the AppCompat dialog builder so that, once the dialog is shown, its standard message
 * text view gets a line-spacing multiplier. The multiplier is read from a dimension resource, and
 * callers may replace it before calling show().
 */
package com.elleria.utils.uiutils.customfonts

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.elleria.app.R

object AlertDialogCustomFont {
    class Builder(context: Context) : AlertDialog.Builder(context) {
        var lineSpacingMult: Float = ResourcesCompat.getFloat(context.resources, R.dimen.dialog_msg_line_spacing_multiplier)

        override fun show(): AlertDialog {
            val alertDialog = super.show()
            alertDialog.findViewById<TextView>(android.R.id.message)?.setLineSpacing(0f, lineSpacingMult)
            return alertDialog
        }
    }
}
