/*
 * Binds a layout whose FrameLayout root holds a content ConstraintLayout, a title text, a
 * RecyclerView and an included load-more layout, and gives typed access to each. The static tables
 * tell mapBindings which slot each view goes into. The private constructor casts those slots into
 * the parent's fields, links the included binding and starts with everything invalid. Bits in
 * mDirtyFlags are set by invalidateAll and by change notices from the included binding.
 * executeBindings clears those bits and then lets the included binding run its own pending work.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHealthAccessBindingImpl extends ItemHealthAccessBinding {

    /**
     * Marks slot 1, at include index 0 under the root, as an inflated item_load_more layout; the
     * table size 5 matches the slot count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {1},
            new int[] {com.elleria.app.R.layout.item_load_more});
        // Maps view ids to slots 2 to 4 for the content layout, title and RecyclerView; slot 0 is
        // the root and slot 1 the include, and mapBindings fills its array by these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.content_layout, 2);
        sViewsWithIds.put(com.elleria.app.R.id.title, 3);
        sViewsWithIds.put(com.elleria.app.R.id.recyclerView, 4);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemHealthAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the slot tables above; the local field count of 1 reserves field 0
     * for the included binding, which is the id onFieldChange dispatches on.
     */
    private ItemHealthAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.elleria.app.databinding.ItemLoadMoreBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding;
        // setRootTag then stores this binding on the root so a later bind() on the same view can
        // return it.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        // Replaces the all-bits-set -1 start value with the full-invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything, while 0x1 marks a change in the included
                // layout, so the two never overlap.
                mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings is
        // what runs it.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInLoadingLayout((com.elleria.app.databinding.ItemLoadMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInLoadingLayout(com.elleria.app.databinding.ItemLoadMoreBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for the whole included binding
            case 0: {
                synchronized(this) {
                        // ORs in bit 0x1 so a full invalidate (0x2) that is already pending is
                        // kept; returning true tells the caller that a rebind is needed.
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
            // Flags are cleared under the lock before the included layout runs, so a change that
            // arrives during the pass sets them again.
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending bindings right after this binding's flags are
        // cleared.
        executeBindingsOn(loadingLayout);
    }
}
