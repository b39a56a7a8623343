/*
 * Concrete binding for dialog_menu: mapBindings fills a three-slot array holding the root,
 * rvOptions and cancel, and the parent constructor receives the two widgets. A rebind cycle with
 * nothing to write tracks a single dirty flag under synchronized(this): invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class DialogMenuBindingImpl extends DialogMenuBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexById;
    static {
        // Slot 0 is kept for the root, so rvOptions takes 1 and cancel takes 2, and mapBindings
        // gets a size of 3.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.rvOptions, 1);
        viewIndexById.put(R.id.cancel, 2);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public DialogMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexById));
    }
    private DialogMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes cancel and bindings[1] becomes rvOptions; bindings[0], the root
        // ConstraintLayout, gets no field and is cast only so its tag can be cleared.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Leaves one rebind pending, which executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero means a rebind is still pending.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were given.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is touched.
            this.dirtyFlags = 0;
        }
    }
}
