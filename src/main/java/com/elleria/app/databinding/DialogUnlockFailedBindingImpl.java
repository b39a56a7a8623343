/*
 * Maps a two-slot view tree, a root LinearLayout and the error_msg view, into
 * DialogUnlockFailedBinding. There are no variables or observed fields, so the dirty state is one
 * bit that invalidateAll sets and executeBindings clears.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class DialogUnlockFailedBindingImpl extends DialogUnlockFailedBinding  {

    /**
     * error_msg takes slot 1 and the root takes slot 0, hence the 2 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_msg, 1);
    }

    public DialogUnlockFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogUnlockFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; only bindings[1] becomes a field, and the root is used just for its
        // tag.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root, so a later bind of that view returns it.
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so clearing the flag is the whole rebind.
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is handled.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
