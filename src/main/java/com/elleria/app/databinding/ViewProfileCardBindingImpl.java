/*
 * Concrete binding for view_profile_card: it locates the 21 views of the layout, hands them to the
 * parent constructor, and keeps the data-binding bookkeeping for a binding that stores no
 * variables and observes no fields. The public constructor calls mapBindings with sViewsWithIds,
 * which turns view ids into slots of an array, and the private constructor casts those slots into
 * the parent's view fields. Its only state is a single dirty-flag word, guarded by synchronizing
 * on this. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;
import com.elleria.utils.uiutils.customfonts.TextViewCustomFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewProfileCardBindingImpl extends ViewProfileCardBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the ids fill slots 1 to 20. For example, R.id.profile_name maps to 9, and bindings[9]
     * becomes the profileName argument below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.profile_image_placeholder_background, 3);
        sViewsWithIds.put(R.id.profile_image_placeholder, 4);
        sViewsWithIds.put(R.id.profile_image_loading_indicator, 5);
        sViewsWithIds.put(R.id.profile_image_bottom_right_dot, 6);
        sViewsWithIds.put(R.id.profile_image_edit_overlay, 7);
        sViewsWithIds.put(R.id.edit_profile_image_button, 8);
        sViewsWithIds.put(R.id.profile_name, 9);
        sViewsWithIds.put(R.id.profile_email, 10);
        sViewsWithIds.put(R.id.profile_phone, 11);
        sViewsWithIds.put(R.id.subscription_plan, 12);
        sViewsWithIds.put(R.id.group_pin, 13);
        sViewsWithIds.put(R.id.profile_pin_label, 14);
        sViewsWithIds.put(R.id.profile_pin, 15);
        sViewsWithIds.put(R.id.profile_pin_action_button, 16);
        sViewsWithIds.put(R.id.group_stid, 17);
        sViewsWithIds.put(R.id.stid_label, 18);
        sViewsWithIds.put(R.id.stid_status, 19);
        sViewsWithIds.put(R.id.stid_action_button, 20);
    }

    public ViewProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at slot 0 plus the 20 slots mapped by id. There are no
        // included layouts, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ViewProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then reads the slots in the parent's parameter order, not in slot
        // order. For example, editProfileImageButton is the second view argument but comes from
        // slot 8.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[8]
            , (Group) bindings[13]
            , (Group) bindings[17]
            , (TextViewCustomFont) bindings[10]
            , (CircleImageView) bindings[2]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextViewCustomFont) bindings[9]
            , (TextViewCustomFont) bindings[11]
            , (TextViewCustomFont) bindings[15]
            , (ImageView) bindings[16]
            , (TextViewCustomFont) bindings[14]
            , (ImageView) bindings[20]
            , (TextViewCustomFont) bindings[18]
            , (TextViewCustomFont) bindings[19]
            , (TextViewCustomFont) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields there is nothing to react to, so every
        // change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
