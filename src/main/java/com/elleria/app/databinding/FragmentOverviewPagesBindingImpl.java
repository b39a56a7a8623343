/*
 * Concrete binding for fragment_overview_pages. mapBindings fills a seventeen-slot array: the root
 * LinearLayout in slot 0, then sixteen id-mapped views. The constructor reorders the slots into
 * the base class's field order, clears the root tag and replaces it with this binding, then marks
 * itself dirty. With no expressions or observed fields, the dirty flag is the only state, and
 * executeBindings simply clears it.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class FragmentOverviewPagesBindingImpl extends FragmentOverviewPagesBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the pager. Each section then takes three consecutive slots for its container,
        // tab and title, so doors uses 2, 3, 4 and profile uses 14, 15, 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.door_layout, 2);
        sViewsWithIds.put(R.id.doors_tab, 3);
        sViewsWithIds.put(R.id.tvTitleDoors, 4);
        sViewsWithIds.put(R.id.visitor_pin_layout, 5);
        sViewsWithIds.put(R.id.visitor_pin_tab, 6);
        sViewsWithIds.put(R.id.tvTitleVisitorPin, 7);
        sViewsWithIds.put(R.id.admin_dashboard_layout, 8);
        sViewsWithIds.put(R.id.admin_dashboard_tab, 9);
        sViewsWithIds.put(R.id.tvTitleAdmin, 10);
        sViewsWithIds.put(R.id.history_layout, 11);
        sViewsWithIds.put(R.id.history_tab, 12);
        sViewsWithIds.put(R.id.tvTitleActivity, 13);
        sViewsWithIds.put(R.id.profile_layout, 14);
        sViewsWithIds.put(R.id.profile_tab, 15);
        sViewsWithIds.put(R.id.tvTitleProfile, 16);
    }

    public FragmentOverviewPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root at slot 0 plus the sixteen ids above. Included layouts are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentOverviewPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order. For example, tvTitleActivity takes
        // bindings[13], which sits between history_tab (12) and profile_layout (14).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[13]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[16]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (com.elleria.app.NonSwipeableViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout from slot 0 had its tag cleared just above. setRootTag now stores
        // this binding on it.
        setRootTag(root);
        // This sets the flag to 1 and schedules a rebind, so hasPendingBindings is true straight
        // after construction.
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
            // Neither argument is read, and the result is true for every variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count is 0), so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole of the bind pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
