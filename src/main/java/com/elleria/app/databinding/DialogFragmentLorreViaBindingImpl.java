/*
 * Concrete binding for dialog_fragment_personal_pin: it finds the root and the twelve views with
 * ids in one tree walk, hands them to the parent constructor in that constructor's parameter
 * order, then runs a rebind cycle that writes nothing. dirtyFlags is the only state, guarded by
 * synchronized(this): invalidateAll sets it to 1 and schedules a rebind, hasPendingBindings
 * reports whether it is non-zero, and executeBindings clears it. No variables or observable fields
 * are stored, so setVariable and onFieldChange do no work.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class DialogFragmentLorreViaBindingImpl extends DialogFragmentLorreViaBinding  {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexById;
    static {
        // Index 0 is kept for the root view, so ids start at 1 and the highest is 12.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.ivClose, 1);
        viewIndexById.put(R.id.title, 2);
        viewIndexById.put(R.id.subtitle, 3);
        viewIndexById.put(R.id.frameLayout, 4);
        viewIndexById.put(R.id.etCustomPin, 5);
        viewIndexById.put(R.id.viewEdit, 6);
        viewIndexById.put(R.id.tvErrorCustomPin, 7);
        viewIndexById.put(R.id.bottom_line_view, 8);
        viewIndexById.put(R.id.tvCodeSubmit, 9);
        viewIndexById.put(R.id.tvCodeRevoke, 10);
        viewIndexById.put(R.id.tvOrLabel, 11);
        viewIndexById.put(R.id.tvAutoGenerateCode, 12);
    }

    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll replaces it with 1 before
     * any rebind runs.
     */
    public long dirtyFlags = -1;

    public DialogFragmentLorreViaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array, 12 ids plus the root in
        // slot 0; for example R.id.bottom_line_view lands in slot 8. The null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIndexById));
    }
    private DialogFragmentLorreViaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given by viewIndexById, so bindings[8] becomes bottomLineView
        // and bindings[0], the root, becomes layoutRoot; if a slot's widget type does not match, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the plain tag on the root once mapping is done.
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty, so one pass through executeBindings follows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value means a rebind is pending.
                dirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since the base was given 0 local fields and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view property is written.
            this.dirtyFlags = 0;
        }
    }
}
