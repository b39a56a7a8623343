/*
 * Concrete binding for fragment_notification_setting. It locates nine views by id into a ten-slot
 * array, passes them to the base constructor in field order, tags the root and starts out dirty.
 * It declares no expressions and tracks no observable fields, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elleria.app.R;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot number that mapBindings uses as an array index. R.id.pbDetails takes
        // slot 9, the highest, so the array needs ten entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleToolbar, 1);
        sViewsWithIds.put(R.id.title_top_divider, 2);
        sViewsWithIds.put(R.id.tvAdminNotification, 3);
        sViewsWithIds.put(R.id.scAdminNotification, 4);
        sViewsWithIds.put(R.id.dividerResidentNotification, 5);
        sViewsWithIds.put(R.id.tvResidentNotification, 6);
        sViewsWithIds.put(R.id.scResidentNotification, 7);
        sViewsWithIds.put(R.id.dividerBottom, 8);
        sViewsWithIds.put(R.id.pbDetails, 9);
    }

    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root at slot 0 plus nine id-mapped views. The null argument means the layout
        // has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class order, not slot order. bindings[8] (dividerBottom)
        // comes first and bindings[1] (tvTitleToolbar) comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.view.View) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and requests a rebind, so a bind is pending right after
        // construction.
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
            // Ignores both arguments and returns true whatever the variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flag to 0 is all the bind pass does, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
