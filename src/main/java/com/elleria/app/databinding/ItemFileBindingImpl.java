/*
 * Collects the views of a file item into ItemFileBinding: a static table assigns three ids to
 * slots, the runtime fills a four-slot array, and the private constructor casts each slot. A dirty
 * flag under this object's lock records a pending rebind, which clears the flag and changes no
 * view.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFileBindingImpl extends ItemFileBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.file_image, 1);
        sViewsWithIds.put(com.elleria.app.R.id.image_delete, 2);
        sViewsWithIds.put(com.elleria.app.R.id.file_name, 3);
    }

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is the three mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fileName comes from slot 3 although it is the second parameter, matching the parameter
        // order of the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // this.root is the field holding slot 0; the next line uses the constructor's root
        // parameter, which is the same top view.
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
