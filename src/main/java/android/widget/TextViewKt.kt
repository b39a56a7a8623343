package android.widget

import androidx.annotation.DrawableRes

/**
 * Applies style to text, sets a [DrawableRes] as [View.setBackgroundResource], and sets a [String] as [TextView.setText]
 *
 * @param res drawable resource to set to this [TextView].
 * @param message message to apply to this [TextView].
 */
fun TextView.style(@DrawableRes res: Int, message: String) {
    // Replaces any previous background and text on this view.
    this.setBackgroundResource(res)
    this.text = message
}
