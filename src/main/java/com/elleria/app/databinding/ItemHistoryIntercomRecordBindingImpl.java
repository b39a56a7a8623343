/*
 * Binds item_history_intercom_record, a FrameLayout root holding a content layout with texts, an
 * icon, an image and an included load-more layout. The static tables give mapBindings ten slots,
 * and the private constructor casts them into the parent's fields, links the include and marks
 * everything invalid. A change notice from the include sets bit 0x1 and a full invalidate sets
 * 0x2. executeBindings clears both bits and then lets the include run its own pending work.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryIntercomRecordBindingImpl extends ItemHistoryIntercomRecordBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, at include index 0 under the root, is an inflated item_load_more; the size 10
        // matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_load_more"},
            new int[] {1},
            new int[] {com.elleria.app.R.layout.item_load_more});
        // Slots 2 to 9 hold the content layout and its views in the order listed; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.content_layout, 2);
        sViewsWithIds.put(com.elleria.app.R.id.name, 3);
        sViewsWithIds.put(com.elleria.app.R.id.status_icon, 4);
        sViewsWithIds.put(com.elleria.app.R.id.status_name, 5);
        sViewsWithIds.put(com.elleria.app.R.id.timestamp, 6);
        sViewsWithIds.put(com.elleria.app.R.id.answered_by, 7);
        sViewsWithIds.put(com.elleria.app.R.id.answered_by_name, 8);
        sViewsWithIds.put(com.elleria.app.R.id.image, 9);
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public ItemHistoryIntercomRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHistoryIntercomRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are out of sequence: answeredBy
        // is slot 7, contentLayout slot 2 and loadMoreLayout slot 1. The local field count of 1
        // reserves field 0 for the include.
        super(bindingComponent, root, 1
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.github.siyamed.shapeimageview.mask.PorterShapeImageView) bindings[9]
            , (com.elleria.app.databinding.ItemLoadMoreBinding) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Links the include so its rebind requests go through this binding, then stores this
        // binding on the root so bind() can find it.
        setContainedBinding(this.loadMoreLayout);
        setRootTag(root);
        // Replaces the all-bits-set -1 start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidate, kept apart from 0x1, which marks an include
                // change.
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
        // Passes the owner on to the include as well, since it is a separate ViewDataBinding.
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
            // Flags are cleared under the lock before the include runs, so a change during the
            // pass sets them again.
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(loadMoreLayout);
    }
}
