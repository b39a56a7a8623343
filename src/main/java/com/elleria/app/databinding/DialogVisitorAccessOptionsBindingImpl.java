/*
 * Maps the visitor access options view tree into DialogVisitorAccessOptionsBinding through a
 * thirteen-slot array whose slot 0 is a ConstraintLayout root. There are no variables or observed
 * fields, so the dirty state is one bit that the constructor sets through invalidateAll and
 * executeBindings clears.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class DialogVisitorAccessOptionsBindingImpl extends DialogVisitorAccessOptionsBinding  {

    /**
     * Twelve ids fill slots 1 to 12 in the order listed: the share row, then duplicate, revoke,
     * edit and cancel, with a divider between each pair of rows. Slot 0 is the root, giving the 13
     * slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_icon, 1);
        sViewsWithIds.put(R.id.share, 2);
        sViewsWithIds.put(R.id.divider_1, 3);
        sViewsWithIds.put(R.id.duplicate_icon, 4);
        sViewsWithIds.put(R.id.duplicate, 5);
        sViewsWithIds.put(R.id.divider_2, 6);
        sViewsWithIds.put(R.id.revoke_icon, 7);
        sViewsWithIds.put(R.id.revoke, 8);
        sViewsWithIds.put(R.id.divider_3, 9);
        sViewsWithIds.put(R.id.edit_icon, 10);
        sViewsWithIds.put(R.id.edit, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }

    public DialogVisitorAccessOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogVisitorAccessOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The arguments follow the parent's alphabetical parameter order, so
        // cancel (slot 12) goes first and shareIcon (slot 1) goes last.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root, so a later bind of that view returns it.
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so a rebind only clears the flag.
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
