/*
 * Builds the loading binding from an array of top-level views, with roots[0] as the binding's
 * root. mapBindings fills two slots in tree order, with no id table or includes, and the
 * constructor passes them on in reversed order. Without variables, the remaining methods only set,
 * test and clear dirtyFlags.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewLoadingBindingImpl extends ViewLoadingBinding {

    public ViewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }
    private ViewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes topHorizontalProgressBar and slot 1 centreCircleProgressBar, so tree
        // order is the reverse of parameter order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[0]
            );
        this.centreCircleProgressBar.setTag(null);
        this.topHorizontalProgressBar.setTag(null);
        // The binding is stored on each root, so it can be retrieved from any of them.
        setRootTag(roots);
        // Runs after the field initialisers, so it replaces the all-ones flags with 0x1 and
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending; all bits set before the first bind
    public long dirtyFlags = 0xffffffffffffffffL;
}
