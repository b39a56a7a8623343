/*
 * Concrete binding for item_health_access_single_day, whose root view is itself the only text
 * view. It has no included layouts, variables or observed fields, so its work is keeping one dirty
 * flag. invalidateAll sets that flag, hasPendingBindings checks it and executeBindings clears it.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHealthAccessSingleDayBindingImpl extends ItemHealthAccessSingleDayBinding {

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemHealthAccessSingleDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no tables: slot 0 is the root, which is also textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemHealthAccessSingleDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[0]
            );
        // Clears the tag the root carried for view lookup, then stores this binding on the root so
        // bind() on it can find it.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // Always false: with a local field count of 0 there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no view values to set.
            mDirtyFlags = 0;
        }
    }
}
