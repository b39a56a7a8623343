/*
 * Holds the views of the email login layout, which has no data variables. A static table gives
 * each view id a slot in a 20-element array. The constructor has the library's mapBindings fill
 * that array from the inflated hierarchy and hands each slot, cast to its view type, to the
 * LayoutLoginEmailBinding constructor. A single dirty-flag field then drives rebinding:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it without
 * touching any view, because nothing is bound.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class LayoutLoginEmailBindingImpl extends LayoutLoginEmailBinding {

    /**
     * Each entry's value is the array index the private constructor reads for that view, so the
     * two must stay in step. Slots 0 and 1 have no entry here; mapBindings fills them from the
     * layout's binding tags instead of ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_phone, 2);
        sViewsWithIds.put(R.id.layout_okta, 3);
        sViewsWithIds.put(R.id.layout_google, 4);
        sViewsWithIds.put(R.id.layout_azure, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.input_edit_text, 9);
        sViewsWithIds.put(R.id.focus_folder_view, 10);
        sViewsWithIds.put(R.id.login_loading_indicator, 11);
        sViewsWithIds.put(R.id.status_text, 12);
        sViewsWithIds.put(R.id.have_code_button, 13);
        sViewsWithIds.put(R.id.bottom_line_view, 14);
        sViewsWithIds.put(R.id.email_submit_button, 15);
        sViewsWithIds.put(R.id.or, 16);
        sViewsWithIds.put(R.id.left_or_view, 17);
        sViewsWithIds.put(R.id.right_or_view, 18);
        sViewsWithIds.put(R.id.no_login_options, 19);
    }

    public LayoutLoginEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is one more than the highest index in the table, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private LayoutLoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each cast must match the view found at
        // that slot, or construction fails with a ClassCastException. For example, slot 15 is the
        // email submit button.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[13]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[19]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[16]
            , (android.view.View) bindings[18]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            );
        // Slot 1 (layoutRoot) and slot 0 (the NestedScrollView) were located by tag, and their
        // tags are reset to null once mapping is done.
        this.layoutRoot.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it later for that view.
        setRootTag(root);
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
        // Returns true for any id, although no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole step and
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
