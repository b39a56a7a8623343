/*
 * Builds the network-quality binding from an array of top-level views, with roots[0] as the
 * binding's root. mapBindings fills five slots in tree order, with no id table or includes, and
 * each slot becomes one level field in the same order. There are no variables or observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags
 * under the lock.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewNetworkQualityBindingImpl extends ViewNetworkQualityBinding {

    public ViewNetworkQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, null));
    }
    private ViewNetworkQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot n becomes level n+1; for example, bindings[2] is level3.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Each of the five views has its tag cleared once mapBindings has collected it.
        this.level1.setTag(null);
        this.level2.setTag(null);
        this.level3.setTag(null);
        this.level4.setTag(null);
        this.level5.setTag(null);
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
