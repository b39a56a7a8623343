/*
 * Connects a door list item layout to its twelve views. A static table gives each view id a slot,
 * the public constructor has the data binding runtime fill a twelve-slot array from the inflated
 * tree, and the private one casts each slot and passes it to the superclass. The only state is
 * mDirtyFlags, read and written under this object's lock: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDoorBindingImpl extends ItemDoorBinding {

    /**
     * Slot 0 is the root, so ids start at 1; eleven ids plus the root give the array length 12
     * used below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.color, 1);
        sViewsWithIds.put(com.elleria.app.R.id.name, 2);
        sViewsWithIds.put(com.elleria.app.R.id.address, 3);
        sViewsWithIds.put(com.elleria.app.R.id.feature_face_id, 4);
        sViewsWithIds.put(com.elleria.app.R.id.feature_bluetooth, 5);
        sViewsWithIds.put(com.elleria.app.R.id.feature_remote, 6);
        sViewsWithIds.put(com.elleria.app.R.id.feature_pin, 7);
        sViewsWithIds.put(com.elleria.app.R.id.feature_time, 8);
        sViewsWithIds.put(com.elleria.app.R.id.feature_stid, 9);
        sViewsWithIds.put(com.elleria.app.R.id.unlock, 10);
        sViewsWithIds.put(com.elleria.app.R.id.progress_bar, 11);
    }

    public ItemDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3, from the
        // address id, goes first, and the root in slot 0 goes second to last.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[10]
            );
        // Clears the marker tag on the root field's view, then setRootTag stores this binding on
        // the root view so it can be found from that view later.
        this.root.setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
