/*
 * Concrete binding for dialog_remove_user: it walks the inflated hierarchy once, gathers the five
 * views listed in sViewsWithIds and passes them to the parent constructor. The layout has no
 * variables, so the dirty flag only tracks whether a rebind is pending. Construction sets it and
 * schedules a rebind, and executeBindings resets it to 0.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class DialogRemoveUserBindingImpl extends DialogRemoveUserBinding {

    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids start at 1 because slot 0 holds the root: tvTitle 1, tvWarningMsg 2, divider_1 3,
        // btnCancel 4, btnSubmit 5.
        int bindingId = 1;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tvTitle, bindingId++);
            sViewsWithIds.put(R.id.tvWarningMsg, bindingId++);
            sViewsWithIds.put(R.id.divider_1, bindingId++);
            sViewsWithIds.put(R.id.btnCancel, bindingId++);
            sViewsWithIds.put(R.id.btnSubmit, bindingId++);
    }

    /**
     * -1 sets all bits, so the new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1;
    public DialogRemoveUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the five id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogRemoveUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is btnCancel, btnSubmit, divider1, tvTitle, tvWarningMsg, which come from
        // slots 4, 5, 3, 1 and 2.
        super(bindingComponent, root, 0
            , (ButtonCustomFont) bindings[4]
            , (ButtonCustomFont) bindings[5]
            , (View) bindings[3]
            , (TextViewCustomFont) bindings[1]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // After the root's tag is cleared, the binding is attached to the root view for later
        // lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId, returning true, and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives bound values, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
