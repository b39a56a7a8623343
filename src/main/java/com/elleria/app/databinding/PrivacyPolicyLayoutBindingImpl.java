/*
 * Fills PrivacyPolicyLayoutBinding's ten view fields from the inflated privacy policy layout and
 * keeps one dirty flag for it. The public constructor has mapBindings place the views in an
 * 11-slot array, and the private one casts each slot into the base constructor. invalidateAll then
 * schedules a rebind. Because the layout declares no variables or observed fields, executeBindings
 * only clears the flag.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrivacyPolicyLayoutBindingImpl extends PrivacyPolicyLayoutBinding  {

    /**
     * Gives the ids slots 1 to 10. Slot 0 is the root ConstraintLayout, which has no field of its
     * own and only has its tag cleared.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.review_policy_title, 1);
        sViewsWithIds.put(com.elleria.app.R.id.back_button, 2);
        sViewsWithIds.put(com.elleria.app.R.id.privacy_policy_content_text, 3);
        sViewsWithIds.put(com.elleria.app.R.id.switchPrivacy, 4);
        sViewsWithIds.put(com.elleria.app.R.id.privacy_text, 5);
        sViewsWithIds.put(com.elleria.app.R.id.switchTerms, 6);
        sViewsWithIds.put(com.elleria.app.R.id.terms_acceptance_text, 7);
        sViewsWithIds.put(com.elleria.app.R.id.buttonAccept, 8);
        sViewsWithIds.put(com.elleria.app.R.id.progressBar, 9);
        sViewsWithIds.put(com.elleria.app.R.id.scroll_button, 10);
    }

    public PrivacyPolicyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PrivacyPolicyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 2 goes first
        // as backButton and slot 8 second as buttonAccept. Swapping two casts of the same type,
        // such as the SwitchCompat slots 4 and 6, would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[8]
            , (android.webkit.WebView) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
