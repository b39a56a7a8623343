/*
 * Binds item_health_history, a ConstraintLayout root holding status and timestamp text views and
 * an included load-more layout. The static tables give mapBindings the slot for each view, and the
 * private constructor casts slots into the parent's fields, links the include and marks everything
 * invalid. Change notices from the include set bit 0x1 and a full invalidate sets 0x2.
 * executeBindings clears both bits and then has the include run its own pending work.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHealthHistoryBindingImpl extends ItemHealthHistoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, at include index 0 under the root, is an inflated item_load_more; the size 4
        // matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {1},
            new int[] {com.elleria.app.R.layout.item_load_more});
        // Slots 2 and 3 hold the status and timestamp text views; slot 0 is the ConstraintLayout
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.status, 2);
        sViewsWithIds.put(com.elleria.app.R.id.timestamp, 3);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemHealthHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHealthHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included layout, and the casts must
        // follow the slot numbers above.
        super(bindingComponent, root, 1
            , (com.elleria.app.databinding.ItemLoadMoreBinding) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the include so its rebind requests go through this binding, then stores this
        // binding on the root.
        setContainedBinding(this.loadMoreLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidate, kept apart from 0x1, which marks an include
                // change; the include is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        loadMoreLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts here, because executeBindings runs it.
        if (loadMoreLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include as well, since the include is a separate
        // ViewDataBinding.
        loadMoreLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included layout; any other id returns false.
                return onChangeLoadMoreLayout((com.elleria.app.databinding.ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreLayout(com.elleria.app.databinding.ItemLoadMoreBinding LoadMoreLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for the whole included binding
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so a pending 0x2 survives; returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After its own flags are cleared, the include runs its own pending bindings.
        executeBindingsOn(loadMoreLayout);
    }
}
