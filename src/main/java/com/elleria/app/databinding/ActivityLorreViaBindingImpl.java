/*
 * Connects the views of an inflated screen to the fields of ActivityLorreViaBinding and tracks
 * when they need rebinding. The static tables tell mapBindings where each view goes in the
 * bindings array, and the constructor passes those views up to the parent. The other methods track
 * pending work in the mDirtyFlags bit set. The included title binding is the only observed child,
 * so invalidation, pending checks, lifecycle owner changes and executeBindings all reach title as
 * well as this object. Writes to mDirtyFlags happen under this object's lock, while the calls into
 * title run outside it.
 */
package com.elleria.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLorreViaBindingImpl extends ActivityLorreViaBinding  {

    /**
     * Describes one include: the container at slot 1 holds a view_title layout whose binding goes
     * to slot 2; the 24 is the size of the bindings array and must equal the count passed to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"view_title"},
            new int[] {2},
            new int[] {com.elleria.app.R.layout.view_title});
        // Maps each view id to its slot in the bindings array. Slots 3 to 23 are filled this way.
        // Slots 0 and 1 are the FrameLayout and ConstraintLayout cast in the constructor, and slot
        // 2 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleria.app.R.id.title_divider, 3);
        sViewsWithIds.put(com.elleria.app.R.id.left_guideline, 4);
        sViewsWithIds.put(com.elleria.app.R.id.right_guideline, 5);
        sViewsWithIds.put(com.elleria.app.R.id.sub_title, 6);
        sViewsWithIds.put(com.elleria.app.R.id.pin_rounded_background, 7);
        sViewsWithIds.put(com.elleria.app.R.id.access_disabled_description_1, 8);
        sViewsWithIds.put(com.elleria.app.R.id.access_disabled_description_2, 9);
        sViewsWithIds.put(com.elleria.app.R.id.pin_description, 10);
        sViewsWithIds.put(com.elleria.app.R.id.pin_value, 11);
        sViewsWithIds.put(com.elleria.app.R.id.pin_action_button, 12);
        sViewsWithIds.put(com.elleria.app.R.id.pin_card_bottom_barrier, 13);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_rounded_background, 14);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_title, 15);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_case_1, 16);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_case_1_description, 17);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_case_1_image_1, 18);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_case_1_image_2, 19);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_case_2, 20);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_case_2_description, 21);
        sViewsWithIds.put(com.elleria.app.R.id.how_to_use_case_2_image, 22);
        sViewsWithIds.put(com.elleria.app.R.id.loading_view, 23);
    }

    public ActivityLorreViaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 24-slot array, and the private constructor
        // then casts each slot to the matching view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLorreViaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange. The arguments follow the parent constructor's parameter order, not slot
        // order, so editing a slot index here changes which view a field holds.
        super(bindingComponent, root, 1
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.elleria.app.utils.LoadingView) bindings[23]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
            , (android.view.View) bindings[7]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Registers the included title binding as a child of this one before invalidateAll marks
        // both bindings dirty and schedules the first rebind.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which overwrites any 0x1 left by onChangeTitle, then invalidates title
     * and asks for a rebind; when the constructor calls this, mDirtyFlags goes from all ones to
     * 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this object has any dirty bit or title has pending work; the lock covers
     * only the read of mDirtyFlags, not the call into title.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing; every variableId and value gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to title, so both bindings share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is title; any other id falls through and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. For example, flags 0x0 become 0x1, and flags
     * 0x2 become 0x3. Any other fieldId leaves the flags as they are and returns false.
     */
    private boolean onChangeTitle(com.elleria.app.databinding.ViewTitleBinding Title, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit first, then runs title's pending bindings; besides the clear,
     * forwarding to title is its only work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    /**
     * Bit set of pending work; it starts as all ones and the constructor's invalidateAll replaces
     * it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
