/*
 * Builds the concrete binding for the doors view pager layout. A static table gives each view id a
 * slot, mapBindings walks the root and fills an array of those slots, and the private constructor
 * casts each slot into its field. No variable or observable field is bound, so executeBindings
 * only clears the dirty flags. invalidateAll and hasPendingBindings set and read those flags under
 * the instance lock.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class FragmentDoorsViewPagerBindingImpl extends FragmentDoorsViewPagerBinding {

    /**
     * Slots start at 1 because slot 0 of the bindings array holds the root view; ten entries plus
     * the root give the array size 11 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appUpdateView, 1);
        sViewsWithIds.put(R.id.warning, 2);
        sViewsWithIds.put(R.id.error, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.referral_layout, 7);
        sViewsWithIds.put(R.id.referral_text, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.loading_progressbar, 10);
    }

    public FragmentDoorsViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with R.id.warning lands in bindings[2], which the private constructor
        // passes as its last argument, so it becomes the warning field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDoorsViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.view.View) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[2]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that with
        // 0x1, and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside synchronized(this), so a flag set here is
        // seen by executeBindings and hasPendingBindings on any thread.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind here; hasPendingBindings then returns false
            // until invalidateAll sets a flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
