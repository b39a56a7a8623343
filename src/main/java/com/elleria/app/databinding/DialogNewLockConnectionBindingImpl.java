/*
 * Concrete binding for dialog_new_lock_connection: one tree walk fills a seven-slot array, with
 * the root in slot 0 and the six views with ids in slots 1 to 6, and the parent constructor
 * receives those six. The only state is dirtyFlags, guarded by synchronized(this): invalidateAll
 * sets it to 1 and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class DialogNewLockConnectionBindingImpl extends DialogNewLockConnectionBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexById;
    static {
        // Slot numbers follow the order of the puts, starting at 1 because 0 is the root, so the
        // size passed to mapBindings is 7.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvTitle, 1);
        viewIndexById.put(R.id.etConnectionName, 2);
        viewIndexById.put(R.id.etConnectionDescription, 3);
        viewIndexById.put(R.id.divider_1, 4);
        viewIndexById.put(R.id.btnCancel, 5);
        viewIndexById.put(R.id.btnSubmit, 6);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public DialogNewLockConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view in the slot given by viewIndexById, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexById));
    }
    private DialogNewLockConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the parent's parameter order: bindings[5] becomes
        // btnCancel, bindings[6] btnSubmit, bindings[4] divider1, bindings[3]
        // etConnectionDescription, bindings[2] etConnectionName and bindings[1] tvTitle.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[6]
            , (android.view.View) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Leaves one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any non-zero value means pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since 0 local fields were given and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag only; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
