/*
 * Concrete binding for the schedule-time row. mapBindings walks the inflated tree once and puts
 * each view whose id is in the static table into the slot given there. The private constructor
 * casts the six slots to the parent's field types, and the root ConstraintLayout sits in slot 0.
 * Binding state lives in one long of dirty flags guarded by the instance lock.
 */
package com.elleria.app.databinding;

import android.view.View;

import com.elleria.app.R;

public class ItemScheduleTimeBindingImpl extends ItemScheduleTimeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Start title is 1, start time 2, divider 3, end title 4, end time 5 and delete icon 6;
        // the constructor's casts depend on these numbers, so changing one means changing its cast
        // too.
        sViewsWithIds.put(R.id.tvScheduledTimeStartTitle, 1);
        sViewsWithIds.put(R.id.tvScheduledTimeStart, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tvScheduledTimeEndTitle, 4);
        sViewsWithIds.put(R.id.tvScheduledTimeEnd, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
    }

    public ItemScheduleTimeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the six listed ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemScheduleTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the row dirty and requests a rebind, so a first executeBindings runs even though
        // there is nothing to bind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
