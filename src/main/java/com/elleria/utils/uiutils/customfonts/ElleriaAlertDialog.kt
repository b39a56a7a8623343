/*
 * Builds a platform AlertDialog whose whole body is one inflated custom layout. Title, message,
 * icon and extra content are written straight into the bound views as their setters run. Button
 * setters only record a DialogButtonModal, and show() applies those models after super.show() has
 * created the dialog, setting each button's text, visibility and click handler and the dividers
 * between buttons. Because the models are read only in show(), button setters called after show()
 * change nothing on screen. The overridden button setters never reach the superclass, so only the
 * layout's own buttons are used.
 */
package com.elleria.utils.uiutils.customfonts

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.elleria.app.R
import com.elleria.app.databinding.DialogElleriaAndroidStyleBinding

@Suppress("MemberVisibilityCanBePrivate")
object ElleriaAlertDialog {

    class Builder(context: Context) : AlertDialog.Builder(context) {
        companion object {
            const val NONE = 0
        }

        /**
         * The layout is inflated once per builder with no parent, so every setter below edits
         * these same views, which then become the dialog's content.
         */
        private val binding: DialogElleriaAndroidStyleBinding = DialogElleriaAndroidStyleBinding.inflate(LayoutInflater.from(context))
        private var positiveButtonModel: DialogButtonModal? = null
        private var negativeButtonModel: DialogButtonModal? = null
        private var neutralButtonModel: DialogButtonModal? = null
        /**
         * Read inside the positive click handler at click time, not at show(), so changing it
         * later still affects the next click.
         */
        internal var positiveAutoDismiss: Boolean = true

        init {
            // Calls super.setView on purpose: the override below would add the root into its own
            // contentLayout. After this, every caller's setView lands inside contentLayout
            // instead.
            super.setView(binding.root)
        }

        /**
         * Unlike the CharSequence overload, this always makes the title visible; there is no
         * resource-id way to hide it.
         */
        override fun setTitle(titleId: Int): Builder {
            binding.run {
                title.setText(titleId)
                title.visibility = View.VISIBLE
            }
            return this
        }

        override fun setMessage(messageId: Int): Builder {
            binding.run {
                message.setText(messageId)
                message.visibility = View.VISIBLE
            }
            return this
        }

        /**
         * Null is ignored rather than clearing content, and each non-null call appends another
         * child, so repeated calls stack views in contentLayout.
         */
        override fun setView(view: View?): Builder {
            if (view != null) {
                binding.contentLayout.addView(view)
            }
            return this
        }

        override fun setIcon(iconId: Int): Builder {
            binding.run {
                icon.setImageResource(iconId)
                icon.visibility = View.VISIBLE
            }
            return this
        }

        override fun setIcon(icon: Drawable): Builder {
            binding.run {
                this.icon.setImageDrawable(icon)
                this.icon.visibility = View.VISIBLE
            }
            return this
        }

        override fun setNeutralButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            neutralButtonModel = DialogButtonModal.create(textId, listener)
            return this
        }

        override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            positiveButtonModel = DialogButtonModal.create(textId, listener)
            return this
        }

        override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            negativeButtonModel = DialogButtonModal.create(textId, listener)
            return this
        }

        /**
         * A null title sets GONE so it takes no space; any earlier text stays in the view but
         * unseen.
         */
        override fun setTitle(title: CharSequence?): Builder {
            binding.run {
                if (title != null) {
                    this.title.text = title
                    this.title.visibility = View.VISIBLE
                } else {
                    this.title.visibility = View.GONE
                }
            }
            return this
        }

        override fun setMessage(message: CharSequence?): Builder {
            binding.run {
                if (message != null) {
                    this.message.text = message
                    this.message.visibility = View.VISIBLE
                } else {
                    this.message.visibility = View.GONE
                }
            }
            return this
        }

        override fun setNeutralButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            neutralButtonModel = DialogButtonModal.create(text, listener)
            return this
        }

        override fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            positiveButtonModel = DialogButtonModal.create(text, listener)
            return this
        }

        override fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            negativeButtonModel = DialogButtonModal.create(text, listener)
            return this
        }

        /**
         * Returns Unit rather than the builder, so it can't be chained; with false, the positive
         * button's listener has to dismiss the dialog itself.
         */
        fun setPositiveButtonAutoDismiss(autoDismiss: Boolean) {
            positiveAutoDismiss = autoDismiss
        }

        /**
         * super.show() runs first so the created dialog exists for the click handlers to pass to
         * listeners and to dismiss.
         */
        override fun show(): AlertDialog {
            val alertDialog = super.show()
            binding.apply {
                // Set before the let block so a button with no model is GONE whatever the layout's
                // default is.
                positiveButton.visibility = if (positiveButtonModel == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                positiveButtonModel?.let {
                    // If a model had both fields, the string would win because it is applied
                    // second; each create overload fills at most one.
                    it.titleResId?.let { titleResId ->
                        positiveButton.setText(titleResId)
                    }
                    it.titleString?.let { titleString ->
                        positiveButton.text = titleString
                    }
                    // Installed with a null listener too, so a plain button still closes the dialog.
                    positiveButton.setOnClickListener { _ ->
                        it.listener?.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE)
                        // The positive button closes the dialog only while auto-dismiss is on
                        if (positiveAutoDismiss) {
                            alertDialog.dismiss()
                        }
                    }
                }
                negativeButton.visibility = if (negativeButtonModel == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                negativeButtonModel?.let {
                    it.titleResId?.let { titleResId ->
                        negativeButton.setText(titleResId)
                    }
                    it.titleString?.let { titleString ->
                        negativeButton.text = titleString
                    }
                    negativeButton.setOnClickListener { _ ->
                        it.listener?.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE)
                        // Negative and neutral buttons always dismiss after their listener (if
                        // any) runs, unlike the positive button.
                        alertDialog.dismiss()
                    }
                    // Shown only when a positive or neutral button also exists: negative plus
                    // positive gives VISIBLE, negative alone gives GONE. This divider is touched
                    // only when a negative button exists; otherwise it keeps the layout's default
                    // visibility.
                    negativeRightDivider.visibility = if (positiveButtonModel != null || neutralButtonModel != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                neutralButton.visibility = if (neutralButtonModel == null) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                neutralButtonModel?.let {
                    it.titleResId?.let { titleResId ->
                        neutralButton.setText(titleResId)
                    }
                    it.titleString?.let { titleString ->
                        neutralButton.text = titleString
                    }
                    neutralButton.setOnClickListener { _ ->
                        it.listener?.onClick(alertDialog, DialogInterface.BUTTON_NEUTRAL)
                        alertDialog.dismiss()
                    }
                    // Depends on the positive button alone, so neutral plus negative without
                    // positive hides this divider.
                    neutralRightDivider.visibility = if (positiveButtonModel != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
            // Sets the window background to a ColorDrawable of R.color.transparent; skipped when
            // the dialog has no window.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
            return alertDialog
        }

        /**
         * Writes straight to the bound button, so it works before or after show(). It never
         * changes visibility, so a button without a model is still hidden after show().
         */
        fun setPositiveButtonEnabled(enabled: Boolean) {
            binding.positiveButton.isEnabled = enabled
        }
    }

    /**
     * Holds one button's label and listener until show() reads them; the constructor itself allows
     * both labels, one, or neither.
     */
    class DialogButtonModal(
        val titleResId: Int?,
        val titleString: String?,
        val listener: DialogInterface.OnClickListener?
    ) {
        companion object {
            fun create(textId: Int, listener: DialogInterface.OnClickListener?): DialogButtonModal {
                return DialogButtonModal(textId, null, listener)
            }

            /**
             * A null text leaves both label fields null, so the button is still shown but keeps
             * whatever text the layout gives it.
             */
            fun create(text: CharSequence?, listener: DialogInterface.OnClickListener?): DialogButtonModal {
                return DialogButtonModal(
                    titleResId = null,
                    titleString = text?.toString(),
                    listener = listener
                )
            }
        }
    }
}
