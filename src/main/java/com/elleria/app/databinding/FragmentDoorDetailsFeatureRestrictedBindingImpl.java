/*
 * Builds the concrete binding for fragment_door_details_feature_restricted. A static id-to-slot
 * table lets mapBindings place each identified view in an array. The constructor passes those
 * slots to the parent class in parameter order. With no variables or observed fields, rebinding
 * only sets and clears mDirtyFlags under synchronized(this).
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class FragmentDoorDetailsFeatureRestrictedBindingImpl extends FragmentDoorDetailsFeatureRestrictedBinding  {

    /**
     * Slots 1 to 6 hold the identified views, and slot 0 is the root ConstraintLayout. For
     * example, R.id.email_me_button maps to 6 and is passed on as emailMeButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.door_name, 1);
        sViewsWithIds.put(R.id.address_top_divider, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.address_bottom_divider, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.email_me_button, 6);
    }

    public FragmentDoorDetailsFeatureRestrictedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the six mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The argument order follows the parent's parameters: address comes from slot 3, then the
     * dividers from slots 4 and 2, doorName from 1, emailMeButton from 6 and title from 5.
     */
    private FragmentDoorDetailsFeatureRestrictedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[1]
            , (com.elleria.app.utils.SLActionButton) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules one binding pass, which only clears the flag again.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super(...) returns and before invalidateAll in the constructor,
     * so this all-ones value is replaced by 1 and then set to 0 by executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
