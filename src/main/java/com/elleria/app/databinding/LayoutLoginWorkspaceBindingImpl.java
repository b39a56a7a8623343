/*
 * Provides the concrete binding for the workspace login layout, which declares no variables. A
 * static table gives ten view ids slots 1 to 10 in an 11-element array, slot 0 being the root. The
 * constructor has mapBindings fill the array, passes each slot cast to its type to
 * LayoutLoginWorkspaceBinding, then registers itself on the root and asks for a first rebind.
 * Rebinding only clears the dirty flag, since no view content depends on data.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class LayoutLoginWorkspaceBindingImpl extends LayoutLoginWorkspaceBinding {

    /**
     * Each value is the array index read for that id in the private constructor, so they must
     * agree.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.dont_know_workspace_button, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.input_edit_text, 5);
        sViewsWithIds.put(R.id.focus_folder_view, 6);
        sViewsWithIds.put(R.id.login_loading_indicator, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.bottom_line_view, 9);
        sViewsWithIds.put(R.id.submit_button, 10);
    }

    public LayoutLoginWorkspaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ids use indices 1 to 10, and index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutLoginWorkspaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 0 becomes layoutRoot, as the root ConstraintLayout is found
        // by its tag, not through the id table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            );
        // The root's tag is reset to null once mapping has found it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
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
            // True for any set bit, covering both the all-ones start value and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
