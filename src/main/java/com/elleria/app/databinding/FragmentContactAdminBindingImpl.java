/*
 * Builds the concrete binding for the contact-admin screen from a 13-slot array filled by one walk
 * of the inflated tree. Three included layouts become child bindings: the title, the transparent
 * add-file button and the submit button. Each is watched as a local field with its own dirty bit,
 * and a fourth bit requests a full refresh. A change reported by a child sets that child's bit.
 * hasPendingBindings checks the bits and then asks the children. executeBindings clears the bits
 * and runs each child in the order title, add-file, submit.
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

public class FragmentContactAdminBindingImpl extends FragmentContactAdminBinding  {

    /**
     * Under the root at slot 0, view_title goes to slot 1, view_action_button_transparent to slot
     * 2 and view_action_button to slot 3. The 13 is the total number of slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title", "view_action_button_transparent", "view_action_button"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_title,
                R.layout.view_action_button_transparent,
                R.layout.view_action_button});
        // Plain views with ids take slots 4 through 12, after the three includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedView, 4);
        sViewsWithIds.put(R.id.elleria_support_title, 5);
        sViewsWithIds.put(R.id.elleria_support_description, 6);
        sViewsWithIds.put(R.id.user_email, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.subject, 9);
        sViewsWithIds.put(R.id.message, 10);
        sViewsWithIds.put(R.id.rv_file, 11);
        sViewsWithIds.put(R.id.loading_view, 12);
    }

    public FragmentContactAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed here has to agree with the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentContactAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one observed field per child, giving ids 0, 1 and 2 for onFieldChange. For
        // example, slot 2 is cast to the transparent button binding and slot 3 to the standard
        // one, matching the include order.
        super(bindingComponent, root, 3
            , (com.elleria.app.databinding.ViewActionButtonTransparentBinding) bindings[2]
            , (com.elleria.app.utils.LoadingView) bindings[12]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[9]
            , (com.elleria.app.databinding.ViewActionButtonBinding) bindings[3]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[6]
            , (com.elleria.utils.uiutils.customfonts.TextViewCustomFont) bindings[5]
            , (com.elleria.app.databinding.ViewTitleBinding) bindings[1]
            , (com.elleria.utils.uiutils.customfonts.EditTextCustomFont) bindings[7]
            );
        // Each child is marked as contained, so its rebind requests go through this binding.
        setContainedBinding(this.addFileButtonLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.submitButtonLayout);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: for example, 0x5, left by title and submit
                // changes, becomes 0x8.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own flags, so all three are invalidated separately before the
        // rebind is requested.
        titleLayout.invalidateAll();
        addFileButtonLayout.invalidateAll();
        submitButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this object's own flags, the children are checked in the same order in which
        // executeBindings runs them.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (addFileButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (submitButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that all three included layouts observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        addFileButtonLayout.setLifecycleOwner(lifecycleOwner);
        submitButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the observed-field order: 0 for the title, 1 for the add-file button and 2
        // for the submit button. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.elleria.app.databinding.ViewTitleBinding) object, fieldId);
            case 1 :
                return onChangeAddFileButtonLayout((com.elleria.app.databinding.ViewActionButtonTransparentBinding) object, fieldId);
            case 2 :
                return onChangeSubmitButtonLayout((com.elleria.app.databinding.ViewActionButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.elleria.app.databinding.ViewTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddFileButtonLayout(com.elleria.app.databinding.ViewActionButtonTransparentBinding AddFileButtonLayout, int fieldId) {
        // Only field id 0 sets the bit. A change in both the title and this button leaves the
        // flags at 0x1 | 0x2 = 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitButtonLayout(com.elleria.app.databinding.ViewActionButtonBinding SubmitButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while they run
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(addFileButtonLayout);
        executeBindingsOn(submitButtonLayout);
    }
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll narrows it to 0x8. Within
     * this class it is touched only inside blocks synchronized on this object.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): addFileButtonLayout
        flag 2 (0x4L): submitButtonLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
