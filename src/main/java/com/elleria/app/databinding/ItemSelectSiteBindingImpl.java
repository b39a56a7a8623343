/*
 * Builds the concrete site item binding. Its static table gives each view id a slot, mapBindings
 * fills a five-slot array from the root, and the constructor passes the views up before
 * invalidating. Because no expressions or variables are bound, executeBindings does nothing except
 * clear mDirtyFlags. All access to that field happens under synchronized(this).
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class ItemSelectSiteBindingImpl extends ItemSelectSiteBinding {

    /**
     * Root occupies slot 0, so the highest slot, 4, means an array of 5 views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.clickable, 4);
    }

    public ItemSelectSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSelectSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwards slots 2, 3, 4 and 1 as address, checkbox, clickable, name. The 0 local fields
        // leave onFieldChange nothing to handle.
        super(bindingComponent, root, 0
            , (TextViewCustomFont) bindings[2]
            , (AppCompatCheckBox) bindings[3]
            , (View) bindings[4]
            , (TextViewCustomFont) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so lookups from the view find it.
        setRootTag(root);
        // Placed last so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Made after the lock is released; the rebind itself runs later through executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initially all ones; invalidateAll sets 1, and executeBindings sets 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
