/*
 * Concrete binding for layout_login_code. The constructor maps the inflated tree into an
 * eleven-slot array, passes the views to the parent, tags the root and requests an initial bind.
 * No variables or observed fields exist, so mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings resets it and hasPendingBindings reads it, always while holding the instance
 * lock.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.ButtonCustomFont;
import com.elleria.utils.uiutils.customfonts.EditTextCustomFont;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

public class LayoutLoginCodeBindingImpl extends LayoutLoginCodeBinding {

    /**
     * Maps view ids to array slots for mapBindings. Slot 0 is the root, so the ten ids fill slots
     * 1 to 10; R.id.resend_code, for instance, is slot 10 and becomes resendCode.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.input_edit_text, 4);
        sViewsWithIds.put(R.id.focus_folder_view, 5);
        sViewsWithIds.put(R.id.login_loading_indicator, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.bottom_line_view, 8);
        sViewsWithIds.put(R.id.code_submit_button, 9);
        sViewsWithIds.put(R.id.resend_code, 10);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    /**
     * Because mDirtyFlags starts at -1 with every bit set, pending work is reported from
     * construction until executeBindings first runs.
     */
    public LayoutLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots hold the root plus ten id-mapped views. No include table is passed because
        // the layout includes nothing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (ButtonCustomFont) bindings[9]
            , (View) bindings[5]
            , (FrameLayout) bindings[3]
            , (EditTextCustomFont) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextViewCustomFont) bindings[10]
            , (TextViewCustomFont) bindings[7]
            , (TextViewCustomFont) bindings[2]
            , (TextViewCustomFont) bindings[1]
            );
        // Clears the root view's tag after mapping. setRootTag then records this binding on root
        // so the view can lead back to it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the views receive an initial bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no declared variables, every id is accepted and nothing is kept.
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
            // No expressions exist to evaluate, so this only resets the flag and leaves
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
