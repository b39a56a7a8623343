/*
 * Holds the icon, title, confirm and cancel views of the revoke-confirmation dialog layout and
 * tracks one dirty flag for them. The public constructor has mapBindings find the root and the
 * four views, and the private constructor hands them to the parent, tags the root and marks
 * everything dirty. invalidateAll and executeBindings set and clear mDirtyFlags under this
 * object's lock, and hasPendingBindings reports whether that flag is still set.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class DialogVisitorAccessRevokeConfirmationBindingImpl extends DialogVisitorAccessRevokeConfirmationBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * four views fill slots 1 to 4 and mapBindings is asked for 5 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.confirm, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public DialogVisitorAccessRevokeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogVisitorAccessRevokeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: cancel from
        // slot 4 comes first, then confirm from slot 3, icon from slot 1 and title from slot 2.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
