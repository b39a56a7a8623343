/*
 * Binds the onboarding screen's root ConstraintLayout, a ViewPager2 and two custom-font views to
 * the fields of OnboardingActivityBinding; the layout has no variables or observed fields. The
 * public constructor finds the views with mapBindings and the private one casts each slot to its
 * field type. invalidateAll then marks the binding dirty and asks for a rebind. executeBindings
 * later only clears that flag, so hasPendingBindings reports true from invalidateAll until the
 * next executeBindings.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding  {

    /**
     * Maps view ids to slots of the bindings array. Slot 0 holds the root, so the ids take slots 1
     * to 3 and the array size passed to mapBindings is 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.viewPagerOnboarding, 1);
        sViewsWithIds.put(com.elleria.app.R.id.buttonSkip, 2);
        sViewsWithIds.put(com.elleria.app.R.id.buttonNext, 3);
    }

    public OnboardingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OnboardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.ButtonCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root's plain tag is cleared first, then setRootTag records this binding on the root
        // view so it can later be looked up from that view.
        this.constraintLayoutRoot.setTag(null);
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
