package android.widget

import android.annotation.SuppressLint
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.annotation.ColorInt

/**
 * Extension function which adds a right drawable that removes the text from the [EditText].
 *
 * @param onIsNotEmpty Callback for when the text in the [EditText] is not empty.
 * @param onCanceled Callback for when the user clicks the right drawable of the [EditText].
 * @param clearDrawable Drawable to show in the right side of the [EditText].
 */
fun EditText.makeClearableEditText(
    onIsNotEmpty: (() -> Unit)?,
    onCanceled: (() -> Unit)?,
    clearDrawable: Drawable
) {
    // shows the clear drawable only while there is text to clear
    val updateClearDrawable = {
        val drawables = compoundDrawables
        setCompoundDrawablesWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            if (text.isNotEmpty()) clearDrawable else null,
            drawables[3]
        )
    }

    // Applied once up front so the drawable matches text already present before any edit.
    updateClearDrawable()

    // onIsNotEmpty fires on every edit that leaves text, not only when going from empty to
    // non-empty.
    afterTextChanged {
        if (it.isNotEmpty()) {
            onIsNotEmpty?.invoke()
        }
        updateClearDrawable()
    }

    onRightDrawableClicked {
        // Clearing triggers afterTextChanged, which hides the drawable; onCanceled runs after
        // that.
        text.clear()
        onCanceled?.invoke()
    }
}

/**
 * @param onIsNotEmpty Callback for when the text in the [EditText] is not empty.
 * @param onCanceled Callback for when the user clicks the right drawable of the [EditText].
 */
fun EditText.makeClearableEditText(onIsNotEmpty: (() -> Unit)?, onCanceled: (() -> Unit)?) {
    // Reuses the drawable already in the right slot (index 2); does nothing when that slot is
    // empty.
    compoundDrawables[2]?.let { clearDrawable ->
        makeClearableEditText(onIsNotEmpty, onCanceled, clearDrawable)
    }
}

fun EditText.afterTextChanged(afterTextChanged: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val text: String = s.toString()
            afterTextChanged.invoke(text)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* no-op */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* no-op */
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.onRightDrawableClicked(onClicked: (EditText) -> Unit) {
    // Replaces any touch listener already set on this view.
    this.setOnTouchListener { v, event ->
        var hasConsumed = false
        if (v is EditText) {
            // Any touch within totalPaddingEnd of the right edge, the drawable plus padding,
            // counts as a hit.
            if (event.x >= v.width - v.totalPaddingEnd) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked(this)
                }
                // Every event in that zone is consumed, so the EditText's own touch handling never
                // sees it.
                hasConsumed = true
            }
        }
        hasConsumed
    }
}

/**
 * Extension function that updates the right drawable color of the [EditText].
 */
fun EditText.updateRightDrawableTint(@ColorInt color: Int) {
    compoundDrawables[2]?.let {
        // BlendModeColorFilter needs API 29; earlier versions use the PorterDuff filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            it.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            it.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    }
}
