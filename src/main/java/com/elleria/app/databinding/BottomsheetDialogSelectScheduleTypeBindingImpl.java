/*
 * Builds the schedule-type holder from an inflated tree. mapBindings fills five slots, the private
 * constructor forwards four of them to the parent, and the root is tagged with this instance. No
 * variables or observed fields exist, so the dirty flag only marks a pending pass.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class BottomsheetDialogSelectScheduleTypeBindingImpl extends BottomsheetDialogSelectScheduleTypeBinding  {

    /**
     * Slot 0 is the root; tvAlwaysAccess 1, divider 2, tvScheduledAccess 3, btnCancel 4, so
     * btnCancel from slot 4 is the first argument to super.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAlwaysAccess, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tvScheduledAccess, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    public BottomsheetDialogSelectScheduleTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomsheetDialogSelectScheduleTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[4]
            , (android.view.View) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library look this holder up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until the next executeBindings.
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
            // No expressions to apply, so the pass just clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
