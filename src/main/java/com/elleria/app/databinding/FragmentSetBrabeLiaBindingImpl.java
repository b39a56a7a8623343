/*
 * Builds FragmentSetBrabeLiaBinding. Five id-tagged views and the root ConstraintLayout are found,
 * cast and passed to the superclass constructor. Nothing is bound to data: a single dirty bit is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class FragmentSetBrabeLiaBindingImpl extends FragmentSetBrabeLiaBinding  {

    /**
     * Each view id gets a slot and slot 0 is the root, hence the 6 slots below. Example:
     * R.id.btnSave is slot 5, is cast to ButtonCustomFont and is passed as the first view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleToolbar, 1);
        sViewsWithIds.put(R.id.title_top_divider, 2);
        sViewsWithIds.put(R.id.etPasswordLayout, 3);
        sViewsWithIds.put(R.id.pbLoader, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }

    public FragmentSetBrabeLiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSetBrabeLiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown here
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (ButtonCustomFont) bindings[5]
            , (TextInputLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (View) bindings[2]
            , (TextViewCustomFont) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to root, then invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag, so assignment replaces whatever was pending.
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
        // There are no variables: any id is accepted, nothing is stored and true is returned.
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
            // Only the flag is reset; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
