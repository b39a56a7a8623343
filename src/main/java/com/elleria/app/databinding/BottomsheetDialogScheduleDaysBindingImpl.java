/*
 * Builds the schedule-days holder by mapping the inflated tree into an array of slots and passing
 * those slots to the parent constructor. sViewsWithIds assigns the seven day labels to slots 1 to
 * 7 in week order starting with Sunday. The Apply and Cancel buttons take slots 8 and 9. With no
 * variables or observed fields, the dirty flag only tracks whether a pass is pending.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class BottomsheetDialogScheduleDaysBindingImpl extends BottomsheetDialogScheduleDaysBinding  {

    /**
     * Slot order here is not the super argument order. For example, tvDayFri is slot 6 but the
     * third view argument, and btnApply is slot 8 but the first.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDaySun, 1);
        sViewsWithIds.put(R.id.tvDayMon, 2);
        sViewsWithIds.put(R.id.tvDayTue, 3);
        sViewsWithIds.put(R.id.tvDayWed, 4);
        sViewsWithIds.put(R.id.tvDayThu, 5);
        sViewsWithIds.put(R.id.tvDayFri, 6);
        sViewsWithIds.put(R.id.tvDaySat, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }

    public BottomsheetDialogScheduleDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root slot 0 plus nine mapped ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BottomsheetDialogScheduleDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this holder again from the root view.
        setRootTag(root);
        // Called after all views are stored, so the scheduled pass runs on a complete holder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Local field count is 0, so no observable field can report a change.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
