/*
 * Concrete binding for dialog_remove_confirmation: it walks the inflated hierarchy once, picks out
 * the views listed in sViewsWithIds and passes them to the abstract parent's constructor. The
 * layout declares no variables, so the dirty flag only records whether a rebind is pending.
 * Construction marks the binding dirty and schedules a rebind, and executeBindings just clears the
 * flag.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class DialogRemoveConfirmationBindingImpl extends DialogRemoveConfirmationBinding {

    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so ids start at 1: icon 1, title 2, confirm 3, cancel
        // 4.
        int bindingId = 1;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.icon, bindingId++);
            sViewsWithIds.put(R.id.title, bindingId++);
            sViewsWithIds.put(R.id.confirm, bindingId++);
            sViewsWithIds.put(R.id.cancel, bindingId++);
    }

    /**
     * -1 sets every bit, so a new binding counts as pending from the start; 0 means nothing is
     * pending.
     */
    public long mDirtyFlags = -1;
    public DialogRemoveConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: the four id-mapped views in slots 1 to 4 and the
        // root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRemoveConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers, so cancel comes
        // from slot 4 and confirm from slot 3.
        super(bindingComponent, root, 0
            , (ButtonCustomFont) bindings[4]
            , (ButtonCustomFont) bindings[3]
            , (ImageView) bindings[1]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // After the root's tag is cleared, this stores the binding on the root view so it can
        // later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports work still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
