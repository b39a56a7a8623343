/*
 * Concrete binding for dialog_remove_face_scan: it scans the inflated views once, collects those
 * listed in sViewsWithIds and gives them to the parent constructor. With no variables in the
 * layout, the dirty flag only marks a pending rebind. Construction sets it and schedules a rebind,
 * and executeBindings clears it without touching any view.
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

public class DialogRemoveFaceScanBindingImpl extends DialogRemoveFaceScanBinding {

    // Maps each view id to its slot in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 belongs to the root view, so ids are numbered from 1: icon 1, title 2, confirm 3,
        // cancel 4.
        int bindingId = 1;
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.icon, bindingId++);
            sViewsWithIds.put(R.id.title, bindingId++);
            sViewsWithIds.put(R.id.confirm, bindingId++);
            sViewsWithIds.put(R.id.cancel, bindingId++);
    }

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1;
    public DialogRemoveFaceScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the four id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRemoveFaceScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor wants cancel, confirm, icon, title, which come from slots 4, 3, 1
        // and 2.
        super(bindingComponent, root, 0
            , (ButtonCustomFont) bindings[4]
            , (ButtonCustomFont) bindings[3]
            , (ImageView) bindings[1]
            , (TextViewCustomFont) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Once the root's tag is cleared, the binding is recorded on the root view so it can be
        // found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, since no view takes bound values.
            mDirtyFlags = 0;
        }
    }
}
