/*
 * Lowercases an EditText's whole content whenever an edit leaves any uppercase character,
 * restoring the cursor offset afterwards. The field is held weakly, so once it is collected the
 * watcher does nothing.
 */
package com.elleria.utils.uiutils.edittext

import android.text.Editable
import android.widget.EditText
import java.lang.ref.WeakReference
import java.util.Locale

class DisableCapitalizationTextWatcher(owner: EditText) : SimpleTextWatcher() {
    private val ownerRef: WeakReference<EditText> = WeakReference(owner)

    override fun afterTextChanged(text: Editable) {
        // setText fires this watcher again; that second pass finds no uppercase and stops, so the
        // rewrite doesn't loop.
        for (i in text.toString()) {
            if (i.isUpperCase()) {
                ownerRef.get()?.run {
                    val pos = selectionStart
                    setText(text.toString().lowercase(Locale.getDefault()))
                    setSelection(pos)
                }
                break
            }
        }
    }
}
