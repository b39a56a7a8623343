/*
 * Concrete binding for layout_dont_know_workspace. The constructor maps the inflated tree into an
 * array, passes the views to the parent's fields, tags the root and schedules a first bind. The
 * layout has no variables or observed fields, so mDirtyFlags is the only state. invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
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

public class LayoutDontKnowWorkspaceBindingImpl extends LayoutDontKnowWorkspaceBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is reserved for the root,
     * so the ids take slots 1 to 9; for example, R.id.submit_button lands in slot 9 and becomes
     * submitButton.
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
        sViewsWithIds.put(R.id.submit_button, 9);
    }

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    /**
     * Because mDirtyFlags starts at -1 with every bit set, the binding reports pending work from
     * construction until the first executeBindings.
     */
    public LayoutDontKnowWorkspaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots, the root plus nine id-mapped views, and passes no include table because
        // the layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LayoutDontKnowWorkspaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (View) bindings[5]
            , (FrameLayout) bindings[3]
            , (EditTextCustomFont) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[6]
            , (TextViewCustomFont) bindings[7]
            , (ButtonCustomFont) bindings[9]
            , (TextViewCustomFont) bindings[2]
            , (TextViewCustomFont) bindings[1]
            );
        // Clears the root view's tag once mapping is done. setRootTag then stores this binding on
        // root so it can be looked up from that view later.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so the views get an initial bind pass.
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
        // Since the layout declares no variables, every id is reported as accepted and nothing is
        // stored.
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
            // There are no expressions to evaluate, so running the bindings only resets the flag,
            // and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
