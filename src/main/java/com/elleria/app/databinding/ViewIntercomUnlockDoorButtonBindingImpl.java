/*
 * Builds the unlock-button binding from an array of top-level views, and roots[0] becomes the
 * binding's root. mapBindings fills three slots straight from the tree, with no id table and no
 * includes: slot 0 holds an ImageView, slot 1 the progress bar and slot 2 the button. With no
 * variables, the remaining methods only set, test or clear dirtyFlags under the lock.
 */
package com.elleria.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewIntercomUnlockDoorButtonBindingImpl extends ViewIntercomUnlockDoorButtonBinding {

    public ViewIntercomUnlockDoorButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots cover the ImageView, the progress bar and the button; both lookup tables are
        // null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, null));
    }
    private ViewIntercomUnlockDoorButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The ImageView in slot 0 is not kept in a field; only slots 1 and 2 are passed on.
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[2]
            );
        ((ImageView) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.unlockButton.setTag(null);
        // The binding is stored on each root, so it can be retrieved from any of them.
        setRootTag(roots);
        // Running after the field initialisers, this replaces the all-ones flags with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind here.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending; all bits set before the first bind
    public long dirtyFlags = 0xffffffffffffffffL;
}
