/*
 * Looks up the views of view_face_registration_help in one walk of the inflated tree and hands
 * them to the abstract parent's constructor. sViewsWithIds maps each view ID to a slot in a
 * 33-entry array, with slot 0 holding the root ConstraintLayout, and the private constructor casts
 * each slot to its field type. No variable is stored and no field is observed, so the binding
 * lifecycle reduces to a single dirty flag. invalidateAll sets the flag, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elleria.app.R;

public class ViewDordaVelHelpBindingImpl extends ViewDordaVelHelpBinding  {

    /**
     * Slots run from 1 to 32 with no gaps. The array size passed to mapBindings must stay one more
     * than the highest slot, because slot 0 is taken by the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot given here is the index the constructor later casts. For example, R.id.left
        // lands in bindings[1] and becomes the Group passed for left.
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.left_filter, 2);
        sViewsWithIds.put(R.id.left_icon_background, 3);
        sViewsWithIds.put(R.id.left_icon, 4);
        sViewsWithIds.put(R.id.left_position, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.right_filter, 7);
        sViewsWithIds.put(R.id.right_icon_background, 8);
        sViewsWithIds.put(R.id.right_icon, 9);
        sViewsWithIds.put(R.id.right_position, 10);
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.top_filter, 12);
        sViewsWithIds.put(R.id.top_icon_background, 13);
        sViewsWithIds.put(R.id.top_icon, 14);
        sViewsWithIds.put(R.id.top_position, 15);
        sViewsWithIds.put(R.id.bottom, 16);
        sViewsWithIds.put(R.id.bottom_filter, 17);
        sViewsWithIds.put(R.id.bottom_icon_background, 18);
        sViewsWithIds.put(R.id.bottom_icon, 19);
        sViewsWithIds.put(R.id.bottom_position, 20);
        sViewsWithIds.put(R.id.all_done, 21);
        sViewsWithIds.put(R.id.all_done_filter, 22);
        sViewsWithIds.put(R.id.done_icon, 23);
        sViewsWithIds.put(R.id.uploading, 24);
        sViewsWithIds.put(R.id.uploading_filter, 25);
        sViewsWithIds.put(R.id.uploading_icon_layout, 26);
        sViewsWithIds.put(R.id.uploading_description_1, 27);
        sViewsWithIds.put(R.id.uploading_description_2, 28);
        sViewsWithIds.put(R.id.finishing_background, 29);
        sViewsWithIds.put(R.id.finishing_icon, 30);
        sViewsWithIds.put(R.id.title, 31);
        sViewsWithIds.put(R.id.description, 32);
    }

    public ViewDordaVelHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 33 entries, one for each of the 32 mapped IDs plus
        // the root at index 0. Null is passed in place of include information.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ViewDordaVelHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, then each view in the parent's parameter order.
        // For example, allDone receives bindings[21] because R.id.all_done was put at slot 21, and
        // title receives bindings[31]. The root's tag is then cleared before setRootTag reuses it.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[20]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[27]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[28]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so it can later be retrieved from that view, for
        // instance through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, so any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings for later rather than
        // running it here.
        requestRebind();
    }

    /**
     * The field starts as all ones, so this reports pending even before invalidateAll runs. It
     * goes false only after executeBindings.
     */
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
