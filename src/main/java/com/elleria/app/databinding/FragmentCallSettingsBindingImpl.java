/*
 * Builds the concrete binding for the call settings screen. A single walk of the inflated tree
 * fills a 15-slot array, and each slot is cast into the matching field of the parent class. The
 * title and action-button includes become child bindings. Their changes are tracked in
 * mDirtyFlags, with one bit per child and one bit for a full refresh. invalidateAll and
 * onFieldChange set those bits under the object's lock, and hasPendingBindings reads them.
 * executeBindings clears the bits and then runs the children's pending bindings, which is the only
 * work a pass does here.
 */
package com.elleria.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elleria.app.R;

public class FragmentCallSettingsBindingImpl extends FragmentCallSettingsBinding  {

    /**
     * Under slot 0, the root, view_title goes to slot 1 and view_action_button to slot 2. The 15
     * is the total slot count and has to agree with the count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_action_button"},
            new int[] {1, 2},
            new int[] {R.layout.view_title,
                R.layout.view_action_button});
        // Maps each view id to its slot, 3 through 14. The constructor's casts read these same
        // slot numbers, so a renumbering here has to be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.routing_label, 5);
        sViewsWithIds.put(R.id.via_app, 6);
        sViewsWithIds.put(R.id.via_app_label, 7);
        sViewsWithIds.put(R.id.via_phone, 8);
        sViewsWithIds.put(R.id.via_phone_label, 9);
        sViewsWithIds.put(R.id.phone_number_label, 10);
        sViewsWithIds.put(R.id.country_code, 11);
        sViewsWithIds.put(R.id.phone_number_input, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }

    public FragmentCallSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the root's tree once and returns a 15-entry Object array indexed as
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCallSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per child binding; ids 0 and 1 are
        // what onFieldChange receives. For example, slot 1 becomes titleLayout and slot 2 becomes
        // buttonLayout, following the include order.
        super(bindingComponent, root, 2
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.elleria.app.utils.LoadingView) bindings[14]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[9]
            );
        // Marks the child as contained, so its rebind requests go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(this.buttonLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass after creation runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending child bits are replaced by the
                // full-refresh bit: for example, 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        // Children keep their own flags, so they are invalidated separately before the rebind is
        // requested.
        titleLayout.invalidateAll();
        buttonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This object's own flags are checked first, under the lock. The children are then
            // asked in turn, and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layouts observe the same lifecycle as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observed-field order: 0 for titleLayout and 1 for buttonLayout.
        // Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeButtonLayout((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        // Only field id 0 sets the bit. For example, with the flags at 0, a title change leaves
        // them at 0x1, so hasPendingBindings stays true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLayout(com.elleria.app.databinding.ViewActionButtonBinding ButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while the
            // children run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(buttonLayout);
    }
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll narrows it to 0x4. Within
     * this class it is touched only inside blocks synchronized on this object.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): buttonLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
