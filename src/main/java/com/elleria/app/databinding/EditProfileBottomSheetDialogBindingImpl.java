/*
 * Finds the seven views of the edit-profile bottom sheet and keeps a single dirty flag for them,
 * with no variable or observable bound. The public constructor runs mapBindings over eight slots,
 * and the private one hands the views to the parent, tags the root and calls invalidateAll.
 * invalidateAll sets the flag and requests a rebind, and executeBindings later clears it.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class EditProfileBottomSheetDialogBindingImpl extends EditProfileBottomSheetDialogBinding {

    /**
     * Slots follow the order listed here, title 1 through cancel_button 7. Slot 0 is left to the
     * root, which is why mapBindings is given a size of 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.group_options, 2);
        sViewsWithIds.put(R.id.take_photo, 3);
        sViewsWithIds.put(R.id.choose_library, 4);
        sViewsWithIds.put(R.id.delete_profile_photo, 5);
        sViewsWithIds.put(R.id.dividerBottom, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }

    public EditProfileBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EditProfileBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to match the parent parameters: cancel_button from slot 7 comes
        // first and title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just above. Tagging it now with this binding lets the binding
        // be found again from the root view.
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
