/*
 * Fills the day-wise slot binding. The static table gives slots 1 to 3 to the day title, schedule
 * time and arrow, mapBindings collects those views into a four-element array, and the private
 * constructor reorders them into the parent's arrow, title, time parameters. The ConstraintLayout
 * root in slot 0 has its tag cleared, and setRootTag then tags it with this binding. The dirty
 * flag begins at all ones, invalidateAll narrows it to 1, and executeBindings zeroes it.
 */
package com.elleria.app.databinding;

import android.view.View;

import com.elleria.app.R;

public class ItemScheduleDayWiseSlotBindingImpl extends ItemScheduleDayWiseSlotBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDayTitle, 1);
        sViewsWithIds.put(R.id.tvScheduleTime, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public ItemScheduleDayWiseSlotBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemScheduleDayWiseSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // check on one thread sees a complete write from another.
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
