/*
 * Resolves the five views of view_health_check_contact_hr through sViewsWithIds into a 6-entry
 * array with the root LinearLayout at slot 0, and passes them to the parent's constructor. Only a
 * dirty flag remains to manage, since nothing is stored or observed.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class ViewHealthCheckContactHrBindingImpl extends ViewHealthCheckContactHrBinding  {

    /**
     * Slots 1 to 5. The array size passed to mapBindings must stay one above the highest slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        // R.id.list is put at slot 4, so the constructor casts bindings[4] to RecyclerView for
        // list.
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    public ViewHealthCheckContactHrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 entries: 5 mapped IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewHealthCheckContactHrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and the views in parameter order, then clears the root's tag
        // before setRootTag reuses it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from it later.
        setRootTag(root);
        // Sets the flag and requests a rebind, so the binding starts out pending.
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
