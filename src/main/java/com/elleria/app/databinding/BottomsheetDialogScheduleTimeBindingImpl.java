/*
 * Builds the schedule-time holder: mapBindings walks the tree into four slots, and the private
 * constructor passes the RecyclerView and both buttons up in the parent's order. It then tags the
 * root and schedules a pass that only clears the dirty flag.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class BottomsheetDialogScheduleTimeBindingImpl extends BottomsheetDialogScheduleTimeBinding  {

    /**
     * Slot 0 is the root, and the list and buttons take slots 1 to 3. For example, btnAddTimeSlot
     * is slot 2 yet the first view argument to super.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvScheduleTime, 1);
        sViewsWithIds.put(R.id.btnAddTimeSlot, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    public BottomsheetDialogScheduleTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private BottomsheetDialogScheduleTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this holder so the library can find it from that view.
        setRootTag(root);
        // Called last so the pending pass sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a pending pass; hasPendingBindings reports true while it is
                // non-zero.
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
            // The layout has no expressions, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
